/*
 * Drives phone login, SMS sending, password reset, phone linking and referee selection for a view
 * that supplies the phone number, SMS code, activity and fragment manager. Entry points validate
 * input or build a LoginRequest. They then call one of the model's Rx methods on the IO scheduler
 * and handle the reply on the main thread through an ErrorHandleSubscriber bound to the view's
 * lifecycle. Any non-null login reply passes through saveToken before its code is checked.
 * mRefereesDialog is shared by the referee dialog and queryPhoneInfo, and "contactName" in storage
 * links queryPhoneInfo, the login success branch and the register dialog.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.LoginModel3;
import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RefereesDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.push.JpushUtils;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.http.exception.ResponseException;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginModel3, SmsCodeView> {
    /**
     * These four fields are set after construction by the members injector, so they are null while
     * the constructor runs, and onDestroy clears them. They are package-private so that the
     * injector in this package can assign them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * A new dialog is created on each showRegisterSuccess call; the field is kept so that
     * onDestroy can drop the reference.
     */
    private RegisterDialog mRegisterDialog;
    /**
     * Set by showRefereesDialog and used by queryPhoneInfo's reply handler, which calls it without
     * a null check. A referee dialog must therefore exist before that reply arrives.
     */
    private RefereesDialog mRefereesDialog;

    public LoginPresenter(LoginModel3 model, SmsCodeView rootView) {
        super(model, rootView);
    }


    /**
     * Nothing is sent when checkContent fails; the failing check has already shown its toast.
     */
    public void useLogin(LoginRequest loginRequest) {
        if (checkContent(loginRequest)) {
            login(loginRequest);
        }
    }

    /**
     * Third-party login uses grant type 3 with the OAuth code and isShipChangeRecommend 1. It goes
     * straight to the private login and bypasses checkContent.
     */
    public void login(String thirdOauthCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setGrantType(3);
        loginRequest.setThirdOauthCode(thirdOauthCode);
        loginRequest.setIsShipChangeRecommend(1);
        login(loginRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references and both dialogs after the base teardown. Pending requests
        // are tied to the view through RxLifecycleUtils and are not cancelled here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        mRegisterDialog = null;
        mRefereesDialog = null;
    }

    /**
     * Returns true when the request may be sent; the password and SMS helpers return true on
     * invalid input, hence the negated use. Grant type 1 checks the password, and every other type
     * checks the SMS code. Example: a valid mobile with grant type 2 and smCaptcha "12345" fails
     * the six-character check, so this returns false after the toast.
     */
    private boolean checkContent(LoginRequest loginRequest) {
        if (!checkPhone(loginRequest.getMobile())) {
            return false;
        }
        if (loginRequest.getGrantType() == 1) {
            if (checkPassword(loginRequest.getPassword())) {
                return false;
            }
        } else {
            if (checkSmsCode(loginRequest.getSmCaptcha())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only for a non-empty phone that passes ArmsUtils.isMobile; both failure branches show
     * a toast first.
     */
    public boolean checkPhone(String phone) {
        if (ArmsUtils.isEmpty(phone)) {
            ToastUtils.showToast(mApplication, "请输入手机号");
            return false;
        } else if (ArmsUtils.isMobile(phone)) {
            return true;
        } else {
            ToastUtils.showToast(mApplication, "请输入正确的手机号");
            return false;
        }
    }

    /**
     * Returns true when the password is invalid, meaning empty or shorter than 8 characters.
     * "1234567" fails and "12345678" passes; only length is checked.
     */
    private boolean checkPassword(String password) {
        if (ArmsUtils.isEmpty(password)) {
            ToastUtils.showToast(mApplication, "请输入密码");
            return true;
        } else if (password.length() < 8) {
            ToastUtils.showToast(mApplication, "密码长度错误");
            return true;
        }
        return false;
    }

    /**
     * Returns true when the code is invalid, meaning empty or not exactly 6 characters long. Its
     * content is not checked.
     */
    private boolean checkSmsCode(String smsCode) {
        if (ArmsUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(mApplication, "请输入验证码");
            return true;
        } else if (smsCode.length() != 6) {
            ToastUtils.showToast(mApplication, "验证码长度错误");
            return true;
        }
        return false;
    }

    /**
     * Phone linking sends its request through loginWithPassword. saveToken runs for any non-null
     * reply, even when the code is not "0200". Only "0200" closes the view; other codes show the
     * server message.
     */
    private void requestContactsPhone(LoginRequest loginRequest) {
        mModel.loginWithPassword(loginRequest).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (loginResponse != null) {
                            saveToken(loginResponse);
                            if ("0200".equals(loginResponse.getCode())) {
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(loginResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Shared send path for the SMS, password, third-party and referee logins; the request is not
     * validated here.
     */
    private void login(final LoginRequest loginRequest) {
        // The later subscribeOn(mainThread) sits below doOnSubscribe, so showSmsLoading runs on
        // the main thread while the call itself subscribes on IO. doFinally hides the loading view
        // after success, error or disposal.
        mModel.loginWithSms(loginRequest).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showSmsLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (loginResponse != null) {
                            saveToken(loginResponse);
                            // A non-empty link token takes priority over the reply code. The user
                            // is sent to AssociatedPhoneActivity with that token, and no login
                            // event is posted.
                            if (!TextUtils.isEmpty(loginResponse.getLinkMobileToken())) {
                                Intent intent = new Intent(mRootView.provideActivity(), AssociatedPhoneActivity.class);
                                intent.putExtra("linkMobileToken", loginResponse.getLinkMobileToken());
                                ArmsUtils.startActivity(intent);
                            } else if ("0200".equals(loginResponse.getCode())) {
                                // A recommendStr in the request marks a referee registration. In
                                // that case the success dialog shows the contact name that
                                // queryPhoneInfo stored, instead of the home jump.
                                if (!ArmsUtils.isEmpty(loginRequest.getRecommendStr())) {
                                    showRegisterSuccess(DataHelper.getString(mApplication, "contactName"));
                                } else {
                                    EventBus.getDefault().post(new NativeJump("home"), "nativeJump");
                                    AppManager.getAppManager().killAll(MainActivity.class);
                                }
                                // Posted for both success branches under the "loginOut" tag,
                                // carrying "loginIn" as the jump value.
                                EventBus.getDefault().post(new NativeJump("loginIn"), "loginOut");
                            } else {
                                mRootView.showMessage(loginResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Looks up a referee by phone and writes the result into mRefereesDialog. No data gives the
     * wrong-number text, and flag 1 gives the not-joined text. Flag 0 shows the referee and stores
     * the name under "contactName"; any other flag value changes nothing.
     */
    public void queryPhoneInfo(String phone) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(phone);
        mModel.getPhoneInfo(loginRequest).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PhoneInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PhoneInfo> baseResponse) {
                        if (baseResponse.getData() == null) {
                            mRefereesDialog.setTextInfo("未查询到有效的推荐人信息，请确认您填入的推荐人手机号是否正确");
                        } else if (baseResponse.getData().getIsNotReamNameOrCancel() == 1) {
                            mRefereesDialog.setTextInfo("未查询到有效的推荐人信息，仅可绑定已入司的用户作为推荐人");
                        } else if (baseResponse.getData().getIsNotReamNameOrCancel() == 0) {
                            mRefereesDialog.showAgainContent(baseResponse.getData(), true);
                            DataHelper.putString(mApplication, "contactName", baseResponse.getData().getName());
                        }
                    }
                });
    }

    /***
     * 发送验证码
     */
    public void sendSms(final int mType, String pCaptchaKey, String pCaptchaVal) {
        // mType is passed through as the request type, and the captcha key and value travel with
        // the phone number read from the view.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mRootView.getPhone());
        loginRequest.setpCaptchaKey(pCaptchaKey);
        loginRequest.setpCaptchaVal(pCaptchaVal);
        loginRequest.setType(mType);

        // Results are observed on the main thread, so onNext can call view methods.
        mModel.requestSmsCode(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SmsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SmsResponse smsResponse) {
                        if (smsResponse != null) {
                            // Success here is "S0200", unlike the "0200" used by the login calls.
                            // Other codes show the server message, and a null reply shows nothing.
                            if ("S0200".equals(smsResponse.getCode())) {
                                mRootView.showMessage("发送成功");
                                mRootView.showLoading();
                            } else {
                                mRootView.showMessage(smsResponse.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * The check order decides which message appears first. getCode holds the SMS code, so an
     * empty value shows the "enter code" message. The second length check can never fail, since by
     * then both strings are equal.
     */
    public boolean checkForgetpassword(String password, String againPassword) {
        if (TextUtils.isEmpty(mRootView.getCode())) {
            mRootView.showMessage("请输入验证码");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            mRootView.showMessage("请输入密码");
            return false;
        } else if (TextUtils.isEmpty(againPassword)) {
            mRootView.showMessage("请再次输入密码");
            return false;
        } else if (!password.equals(againPassword)) {
            mRootView.showMessage("两次密码输入不一致");
            return false;
        } else if (password.length() < 8) {
            mRootView.showMessage("密码长度最低8位");
            return false;
        } else if (againPassword.length() < 8) {
            mRootView.showMessage("密码长度最低8位");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resets the password: getPhone supplies the mobile and getCode the SMS code. On "0200" it
     * re-inits push and logs in with grant type 1 using the new password.
     */
    public void forgetpassWord(final String password) {
        // The reset goes through mModel.register and carries the SMS code in sCaptcha, not in
        // smCaptcha as the login requests do.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mRootView.getPhone());
        loginRequest.setPassword(password);
        loginRequest.setsCaptcha(mRootView.getCode());

        mModel.register(loginRequest).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse o) {
                        // The phone is read from the view again when the reply arrives. The
                        // follow-up password login goes straight to the private login, skipping
                        // checkContent.
                        if ("0200".equals(o.getCode())) {
                            checkPhoneStatus();
                            LoginRequest loginRequest = new LoginRequest();
                            loginRequest.setMobile(mRootView.getPhone());
                            loginRequest.setPassword(password);
                            loginRequest.setGrantType(1);
                            login(loginRequest);
                        } else {
                            // Failures are routed through the shared error handler as a
                            // ResponseException built from getMsg, not shown through showMessage.
                            mErrorHandler.getHandlerFactory().handleError(new ResponseException(o.getMsg()));
                        }
                    }
                });
    }

    /**
     * Links the phone using the SMS code from getCode. isShipChangeRecommend is 1 when the
     * referee step was skipped and 0 when a referee was chosen.
     */
    public void associatedPhone(String linkMobileToken, int isShipChangeRecommend) {
        // The request carries no grant type and goes through requestContactsPhone, so a "0200"
        // reply closes the view.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(mRootView.getPhone());
        loginRequest.setLinkMobileToken(linkMobileToken);
        loginRequest.setSmCaptcha(mRootView.getCode());
        loginRequest.setIsShipChangeRecommend(isShipChangeRecommend);
        requestContactsPhone(loginRequest);
    }

    public void checkPhoneStatus() {
        // Reports policy consent to MobSDK before the phone-state request; both callbacks only
        // log.
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                Timber.d("mob初始化成功");
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.d("mobpolicy==" + t.getMessage());
            }
        });
        // JPush is initialised whatever the permission outcome. Only a granted permission also
        // turns off debug mode, sets up the notification builder and keeps at most 3 recent
        // notifications. The view's activity must be a FragmentActivity for the RxPermissions
        // cast.
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                JPushInterface.init(mApplication);
                JPushInterface.setDebugMode(false);
                JpushUtils.INSTANCE.setupNotificationBuilder(mApplication);
                JPushInterface.setLatestNotificationNumber(mApplication, 3);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                JPushInterface.init(mApplication);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                JPushInterface.init(mApplication);
            }
        }, new RxPermissions((FragmentActivity) mRootView.provideActivity()), mErrorHandler);
    }

    /**
     * Member fields are saved only when a member is present. The access token is written in every
     * case, using the top activity as context, and expiresIn only when it is nonzero.
     */
    private void saveToken(LoginResponse loginResponse) {
        if (loginResponse.getMember() != null) {
            // The stored isSetPush flag means the push alias is set only when the flag is still
            // unset. Later logins skip it even if the push ID differs.
            if (!DataHelper.getBoolean(mApplication, "isSetPush")) {
                DataHelper.putBoolean(mApplication, "isSetPush", true);
                JpushUtils.INSTANCE.setAlias(mApplication, loginResponse.getMember().getPushId());
            }

            // The whole member is stored as JSON under "member", alongside the separate fields
            // below.
            DataHelper.putString(mApplication, "member", new Gson().toJson(loginResponse.getMember()));
            DataHelper.putString(mApplication, "refreshToken", loginResponse.getRefreshToken());
            DataHelper.putString(mApplication, "userphone", loginResponse.getMember().getMobile());
            DataHelper.putString(mApplication, "busiOrg", loginResponse.getMember().getBusiOrg());
            DataHelper.putString(mApplication, "certificateNumber", loginResponse.getMember().getCertificateNumber());
            DataHelper.putString(mApplication, "rankStatus", loginResponse.getMember().getRank());
            DataHelper.putString(mApplication, "memberStatus", loginResponse.getMember().getMemberStatus());
            DataHelper.putString(mApplication, "idcard", loginResponse.getMember().getIdCard());
            DataHelper.putString(mApplication, "avatar", loginResponse.getMember().getAvatar());
            DataHelper.putString(mApplication, "rankName", loginResponse.getMember().getRankName());
            DataHelper.putString(mApplication, "realname", loginResponse.getMember().getRealName());
            DataHelper.putInt(mApplication, "registerDuration", loginResponse.getMember().getRegisterDuration());
            DataHelper.putString(mApplication, "nickName", loginResponse.getMember().getNickName());
            // accountId is stored as a string through String.valueOf.
            DataHelper.putString(mApplication, "accountId", String.valueOf(loginResponse.getMember().getAccountId()));
            DataHelper.putString(mApplication, "areaname", loginResponse.getMember().getSerAreaName());
            DataHelper.putString(mApplication, "recommendCode", loginResponse.getMember().getRecommendCode());
            DataHelper.putString(mApplication, "subOrg", loginResponse.getMember().getSubOrg());
        }

        DataHelper.putString(mAppManager.getTopActivity(), "accessToken", loginResponse.getAccessToken());
        if (loginResponse.getExpiresIn() != 0) {
            // Stored as the string returned by UIUtils.getNowDate for the expiry value, not as the
            // raw number.
            DataHelper.putString(mApplication, "expiresIn", UIUtils.getNowDate(loginResponse.getExpiresIn()));
        }
    }

    /**
     * Builds a fresh dialog on each call and passes contactName as its "message" argument.
     */
    public void showRegisterSuccess(String contactName) {
        mRegisterDialog = RegisterDialog.newInstance();
        Bundle bundle = new Bundle();
        mRegisterDialog.isShowClose(false)
                .setImg(R.drawable.ic_register_sucess)
                .setTitle("注册成功")
                .setPositiveStr("确定");
        bundle.putString("message", contactName);
        mRegisterDialog.setArguments(bundle);
        mRegisterDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View view) {
                // Closes the view and clears the stored contact name, so that a later registration
                // does not show a stale name.
                mRootView.killMyself();
                DataHelper.putString(mApplication, "contactName", "");
                dialog.dismiss();
            }
        });
        mRegisterDialog.show(mRootView.provideFragmentManager(), "aa");

    }

    /**
     * 提出推荐人弹窗 type-1为登录 2为绑定手机号
     */
    private void showRefereesDialog(int type, String linkMobileToken) {
        // Each call replaces mRefereesDialog, which queryPhoneInfo then updates with lookup
        // results.
        mRefereesDialog = new RefereesDialog(mRootView.provideActivity());
        mRefereesDialog.show();
        mRefereesDialog.setOnDialogListener(new RefereesDialog.OnDialogTextListener() {
            @Override
            public void onClickText(View view, String phone) {
                // Looks up the phone typed in the dialog; the result comes back into this dialog
                // through queryPhoneInfo.
                queryPhoneInfo(phone);
            }

            @Override
            public void onRegister(String name, String recommendStr) {
                // Registration with a referee uses grant type 2, type 1, isShipChangeRecommend 0,
                // the chosen recommendStr, and device and OS data. For type 1, a "0200" reply
                // shows the register dialog because recommendStr is set. For type 2, the link
                // token is added and requestContactsPhone is used. Any other type sends nothing
                // but still dismisses the dialog.
                LoginRequest loginRequest = new LoginRequest();
                loginRequest.setMobile(mRootView.getPhone());
                loginRequest.setSmCaptcha(mRootView.getCode());
                loginRequest.setGrantType(2);
                loginRequest.setType(1);
                loginRequest.setDevice(NetworkTypeUtils.getInstance().getModel());
                loginRequest.setIsShipChangeRecommend(0);
                loginRequest.setRecommendStr(recommendStr);
                loginRequest.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
                loginRequest.setOs(NetworkTypeUtils.getInstance().getOsName());
                if (type == 1) {
                    login(loginRequest);
                } else if (type == 2) {
                    loginRequest.setLinkMobileToken(linkMobileToken);
                    requestContactsPhone(loginRequest);
                }
                mRefereesDialog.dismiss();
            }

            @Override
            public void cancelDialog() {
                // Skipping the referee sends the same login fields with isShipChangeRecommend 1
                // and no recommendStr, so a "0200" reply jumps home. Type 2 links the phone
                // through associatedPhone with 1.
                if (type == 1) {//登录
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setMobile(mRootView.getPhone());
                    loginRequest.setSmCaptcha(mRootView.getCode());
                    loginRequest.setGrantType(2);
                    loginRequest.setType(1);
                    loginRequest.setDevice(NetworkTypeUtils.getInstance().getModel());
                    loginRequest.setIsShipChangeRecommend(1);
                    loginRequest.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
                    loginRequest.setOs(NetworkTypeUtils.getInstance().getOsName());
                    login(loginRequest);
                } else if (type == 2) {
                    associatedPhone(linkMobileToken, 1);
                }
                mRefereesDialog.dismiss();
            }
        });
    }
}
