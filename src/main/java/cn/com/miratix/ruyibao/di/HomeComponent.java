/*
 * Declares injection into HomeFragment, with a Builder that takes an AppComponent and a HomeView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;

import com.jess.arms.di.component.AppComponent;

public interface HomeComponent {
    void inject(HomeFragment fragment);

    /**
     * Each setter returns Builder so calls chain before build.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder homeModule(HomeView module);

        HomeComponent build();
    }
}
