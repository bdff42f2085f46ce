package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalAlertActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects RenewalAlertActivity; its builder takes AppComponent and a RenewalView, and both should
 * be set before build().
 */
public interface RenewalAlertComponent {
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(RenewalView module);

        Builder activity(RenewalView activity);

        RenewalAlertComponent build();
    }

    void injectRenewalAlertActivity(RenewalAlertActivity activity);
}
