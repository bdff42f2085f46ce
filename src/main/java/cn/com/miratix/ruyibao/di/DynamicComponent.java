package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.HomePostView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;

import com.jess.arms.a.a.a_2;

/**
 * Component for DynamicFragment, built from the app component and a HomePostView.
 */
public interface DynamicComponent {
    void injectDynamicFragment(DynamicFragment fragment);

    /**
     * Both appComponent and dynamicModule are expected before build().
     */
    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder dynamicModule(HomePostView view);

        DynamicComponent build();
    }

}
