/*
 * Declares injection into SubscribeProgressActivity, assembled from a SubscribeListView and an
 * AppComponent.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SubscribeListView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeProgressActivity;

import com.jess.arms.di.component.AppComponent;

public interface SubscribeProgressComponent {
    void inject(SubscribeProgressActivity activity);

    /**
     * Each setter returns Builder, so calls chain before build produces the component.
     */
    interface Builder{
        Builder subscribeProgressModule(SubscribeListView module);
        Builder appComponent(AppComponent appComponent);
        SubscribeProgressComponent build();
    }
}
