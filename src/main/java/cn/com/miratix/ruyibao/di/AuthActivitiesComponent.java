/*
 * Declares the injection contract for the login, back-password and associated-phone activities; a
 * single built component, fed one SmsCodeView, can inject any of the three.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;

/**
 * Description : 授权模块Activity的Component
 */
public interface AuthActivitiesComponent {

    void injectLogin(LoginActivity activity);

    void injectBackPassword(BackPasswordActivity activity);

    void injectAssociatedPhone(AssociatedPhoneActivity activity);

    /**
     * Takes the AppComponent and the SmsCodeView, then build() yields the component that holds the
     * three inject methods.
     */
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(SmsCodeView view);

        AuthActivitiesComponent build();
    }
}
