/*
 * Declares a component whose Builder takes an AppComponent and a PersonalCenterView; the built
 * MeComponent injects a MeFragment.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PersonalCenterView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;

public interface MeComponent {
    void inject(MeFragment meFragment);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(PersonalCenterView meModule);

        MeComponent build();
    }
}
