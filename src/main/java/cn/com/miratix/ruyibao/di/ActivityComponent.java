/*
 * Declares what a component must offer the splash, start page and share QR code screens: one
 * inject method per activity, plus a fluent Builder. The Builder needs an AppComponent and a
 * ShareVersionView before build. In ActivityComponentFactory both view setters store the same
 * field, so calling either one satisfies build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SplashActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StartPageActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the screens that share the version and QR code presenter: splash, start
 * page and share QR code. The component is {@link ActivityComponentFactory}.
 */
public interface ActivityComponent {
    void inject(SplashActivity activity);

    void inject(StartPageActivity activity);

    void inject(ShareQrActivity activity);

    /**
     * view and shareVersionModule both take the screen's ShareVersionView.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ShareVersionView view);

        Builder shareVersionModule(ShareVersionView view);

        ActivityComponent build();
    }
}
