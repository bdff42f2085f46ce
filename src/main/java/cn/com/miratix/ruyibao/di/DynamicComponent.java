/*
 * Declares injection for DynamicFragment. Its Builder takes an AppComponent and a HomePostView
 * through dynamicModule(), and build() returns the component whose single method injects the
 * fragment.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.HomePostView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;

import com.jess.arms.di.component.AppComponent;

public interface DynamicComponent {
    void injectDynamicFragment(DynamicFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder dynamicModule(HomePostView view);

        DynamicComponent build();
    }

}
