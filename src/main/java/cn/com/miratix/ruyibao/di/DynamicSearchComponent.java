/*
 * Declares the injection point for DynamicSearchActivity and a Builder that takes a
 * HomeDynamicView and an AppComponent before build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.HomeDynamicView;
import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;

public interface DynamicSearchComponent {
    void inject(DynamicSearchActivity activity);

    interface Builder {
        Builder module(HomeDynamicView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        DynamicSearchComponent build();
    }
}
