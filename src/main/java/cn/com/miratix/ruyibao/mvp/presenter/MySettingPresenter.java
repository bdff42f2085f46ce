/*
 * Backs the member settings screens: logging out, push notification switches, the WeChat binding
 * list, and SMS-verified changes to login password, withdrawal password and mobile number. Every
 * call runs its network work on an IO thread and reports on the main thread. Each is bound to the
 * view's lifecycle, and transport errors go to mErrorHandler instead of onNext. Most calls treat
 * code "0200" as success and otherwise show the server message. The SMS send instead expects
 * "S0200". Bind and unbind both reload the authorization list on success, and the login-password
 * and mobile changes end with onAccountCleared on the view.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.LoginModel2;
import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import org.simple.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the settings screens: log out, push settings, third-party authorization and the
 * password changes.
 */
public class MySettingPresenter extends BasePresenter<LoginModel2, PushSettingView> {
    /**
     * Package-private and filled in by MySettingPresenter_Factory after construction. logOut
     * depends on mApplication being set.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MySettingPresenter(LoginModel2 model, PushSettingView rootView) {
        super(model, rootView);
    }

    /**
     * 提交行为事件
     */
    public void starEvent(int type, String pageName, String pageTitle, String elementName, int elementId) {
        // The event is sent without waiting and its result is ignored. Failures go only to
        // mErrorHandler, and the view is never told.
        mModel.saveDetails(type, pageName, pageTitle, elementName, elementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Left empty on purpose: a successful response needs no action.
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 退出登录确认框; the caller sets the confirm listener and shows it.
     */
    public CustomDialog clickLoginOutDialog() {
        // Only the text is set here. The caller must set the confirm action and show the dialog,
        // or nothing happens.
        CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消").setConfirm("确定").setContent("确定退出登录吗？");
        return customDialog;
    }

    /**
     * 退出登录: the server session is closed, local data cleared and the app goes back to login.
     */
    public void logOut() {
        // The IO subscribeOn is nearest the source, so the request runs on IO. showLoading, placed
        // after the second subscribeOn, runs on the main thread. doFinally hides the indicator on
        // success, error or disposal.
        mModel.clearCache()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response and its code are never checked: any response that arrives
                        // clears local data. Only a transport error, handled by mErrorHandler,
                        // leaves the member logged in locally.
                        StatusUtils.clearCache(mApplication);
                        // Stores true under "isagreement" right after the cache is cleared, so
                        // that the value is present after logout.
                        DataHelper.putBoolean(mApplication, "isagreement", true);
                        // The event carries the tag "nativeJump". Only subscribers registered on
                        // that tag will switch to the login screen.
                        EventBus.getDefault().post(new NativeJump("login"), "nativeJump");
                        // AppManager's killAll treats its arguments as classes to keep, so every
                        // activity except MainActivity is closed. The static instance is used
                        // here, not the injected mAppManager.
                        AppManager.getAppManager().killAll(MainActivity.class);
                    }
                });
    }

    /**
     * 消息推送设置
     */
    public void queryMsgPushSettingInfo() {
        // No loading indicator is shown for this read.
        mModel.loadPushSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PushMsgSettingInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PushMsgSettingInfo> response) {
                        // The response code is not checked. Any response that carries data is
                        // passed whole to the view, and a response with null data leaves the
                        // screen unchanged.
                        if (response != null && response.getData() != null) {
                            mRootView.showPushSetting(response);
                        }
                    }
                });
    }

    /**
     * 保存消息推送设置
     */
    public void saveMsgPushSettingInfo(int systemNotify, int teamNotify) {
        // Both values are sent in a single request. The view is told only once the server
        // confirms.
        mModel.updateSmsNotify(systemNotify, teamNotify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only "0200" calls onSettingSaved. Any other code shows the server
                        // message, so the view should not treat the switches as saved until
                        // onSettingSaved fires.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.onSettingSaved();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 三方授权列表
     */
    public void queryThirdOAuthInfo() {
        // Also called after a bind or unbind succeeds, so those flows show the loading indicator
        // twice.
        mModel.loadThirdAuthorization()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ThreeAuthorizationInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ThreeAuthorizationInfo>> response) {
                        // The code is not checked and the data may be null. The view must handle a
                        // null list as well as an empty one.
                        if (response != null) {
                            mRootView.showThirdAuth(response.getData());
                        }
                    }
                });
    }

    /**
     * 绑定微信 with the authorization code, then reloads the list.
     */
    public void binddingWx(String code) {
        // The code is passed unchanged to mModel.checkAccount. On success the whole list is
        // fetched again instead of being updated locally.
        mModel.checkAccount(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            queryThirdOAuthInfo();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 解绑微信, then reloads the list.
     */
    public void unBindThreeAuthWx(int id) {
        // The id picks which authorization entry to remove. The list is refreshed from the server
        // only on success.
        mModel.unbindThirdParty(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            queryThirdOAuthInfo();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 发送验证码 for a password change, after the captcha; the view starts its countdown.
     */
    public void sendSms(String phone, int changeType, String ticket, String randStr) {
        // An empty phone number stops here with a prompt, so no request is made and the loading
        // indicator never appears.
        if (ArmsUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        // The captcha ticket and random string go into the request's pCaptcha fields beside the
        // mobile number and change type.
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setType(changeType);
        request.setpCaptchaKey(ticket);
        request.setpCaptchaVal(randStr);
        mModel.loginBySms(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SmsResponse response) {
                        // This success code is "S0200", unlike the "0200" used elsewhere in this
                        // class. A "0200" reply would be shown as a message and would not start
                        // the countdown.
                        if (response != null && "S0200".equals(response.getCode())) {
                            mRootView.showMessage("发送成功");
                            // onSmsSent is called only after the success message, so the view can
                            // start its countdown once the send is confirmed.
                            mRootView.onSmsSent();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改登录密码; on success the member has to sign in again.
     */
    public void changeLoginpass(String code, String password) {
        // The request goes through sendSmsCode with the SMS code and the new password. The result
        // is read as an SmsResponse, but success here is "0200".
        mModel.sendSmsCode(code, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SmsResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMessage("修改成功");
                            // After a success the member must sign in again, so the view clears
                            // the account instead of just closing.
                            mRootView.onAccountCleared();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 修改提现密码
     */
    public void changeWithdrawalPassWord(String code, String password) {
        // Uses sendLoginSms with the code and new password. Unlike the login password change, a
        // success only closes the screen and the account is kept.
        mModel.sendLoginSms(code, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SmsResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMessage("修改成功");
                            mRootView.killMyself();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 更换手机号 with the codes sent to the old and the new number; the member signs in again.
     */
    public void changeMobile(String oldCode, String newPhone, String newCode) {
        // Three values travel together: the code sent to the old number, the new number and the
        // code sent to it. The server checks them in one request.
        mModel.bindAccount(oldCode, newPhone, newCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMessage("修改成功");
                            // Success clears the account in the view, the same as a login password
                            // change, because the mobile number changed.
                            mRootView.onAccountCleared();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped. A logOut response arriving
        // after this would find mApplication null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
