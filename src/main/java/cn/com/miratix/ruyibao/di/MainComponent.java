/*
 * Declares a component that injects MainActivity, assembled by a Builder that takes an
 * AppComponent and a MemberView before build() returns it.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;

public interface MainComponent {

    void inject(MainActivity main);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(MemberView module);

        MainComponent build();
    }
}
