/*
 * Declares the injection entry points for five account and settings activities, each taking one
 * activity, plus a Builder that takes a PushSettingView and an AppComponent before build() returns
 * the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePassWordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PushMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ThreeAuthorizationActivity;

// 用户资料
public interface AccountComponent {
    void injectMySetting(MySettingActivity activity);
    void injectChangePassWord(ChangePassWordActivity activity);
    void injectChangePhone(ChangePhoneActivity activity);
    void injectThreeAuthorization(ThreeAuthorizationActivity activity);
    void injectPushMsg(PushMsgActivity activity);

    /**
     * Each setter returns the Builder so the calls chain, and build() is the final call.
     */
    interface Builder {
        Builder module(PushSettingView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AccountComponent build();
    }
}
