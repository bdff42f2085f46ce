/*
 * Declares a component that injects SalesAreaActivity; its Builder takes an AppComponent and an
 * EmptyView, and its setters return the builder for chaining before build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.EmptyView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SalesAreaActivity;

public interface SalesAreaComponent {

    void inject(SalesAreaActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(EmptyView module);

        SalesAreaComponent build();
    }
}
