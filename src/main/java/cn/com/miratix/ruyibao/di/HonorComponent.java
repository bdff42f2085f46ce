/*
 * Declares a component that injects a HonorFragment and a HonorDetailActivity, with a Builder that
 * takes an AppComponent and a HonorDetailView before build().
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.HonorDetailView;
import cn.com.miratix.ruyibao.mvp.ui.activity.HonorDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HonorFragment;

public interface HonorComponent {

    void injectFragment(HonorFragment honorFragment);

    void injectActivity(HonorDetailActivity honorDetailActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder honorModule(HonorDetailView honorModule);

        HonorComponent build();
    }

}
