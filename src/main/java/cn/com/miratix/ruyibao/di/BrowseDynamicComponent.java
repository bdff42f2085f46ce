/*
 * Declares how BrowseDynamicActivity is injected, and a chained builder that takes the app
 * component and a DynamicView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.BrowseDynamicActivity;

public interface BrowseDynamicComponent {
    void inject(BrowseDynamicActivity browseDynamicActivity);

    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(DynamicView module);

        BrowseDynamicComponent build();
    }
}
