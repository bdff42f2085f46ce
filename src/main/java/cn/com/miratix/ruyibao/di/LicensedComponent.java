package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MemberLicenseView;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injects LicensedActivity; its builder takes AppComponent and a MemberLicenseView, and both
 * should be set before build().
 */
public interface LicensedComponent {
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MemberLicenseView module);

        Builder view(MemberLicenseView view);

        LicensedComponent build();
    }

    void injectLicensedActivity(LicensedActivity activity);

    void inject(LicensedActivity activity);
}
