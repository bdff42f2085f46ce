package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;

/**
 * Contract for injecting ManagerFragment; a builder needs both the app component and the
 * ManagerView.
 */
public interface ManagerFragmentComponent {

    void inject(ManagerFragment fragment);

    /**
     * An implementation has to take both values before build() can create the component.
     */
    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(ManagerView module);

        ManagerFragmentComponent build();
    }
}
