/*
 * Drives a login screen where the user signs in with phone plus SMS code, with phone plus
 * password, or through WeChat authorization. The activity is the view for LoginPresenter. Click
 * handlers collect field text into a LoginRequest or start the captcha, SMS and WeChat flows on
 * the presenter, and the presenter calls back into the SmsCodeView methods to show dialogs, start
 * the countdown and close the screen. loginType is the shared mode flag: it decides which input
 * row is visible, which field gates the login button and which grant type is sent. Both login
 * routes stop unless the persisted isagreement flag is true.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.di.AuthActivitiesComponent;
import cn.com.miratix.ruyibao.di.LoginComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.WxResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录页
 */
public class LoginActivity extends com.jess.arms.base.BaseActivity<LoginPresenter> implements SmsCodeView, TextWatcher{
    //微信登录
    private IWXAPI wxApi;
    /**
     * Only one captcha dialog is kept: a new tap on the countdown text dismisses the previous one
     * before creating another, and a passed verification dismisses it.
     */
    private com.tencent.captchasdk.TCaptchaDialog captchaDialog;
    /**
     * showLoading casts this to TimeCount and starts it, so whatever is assigned here must be a
     * TimeCount; onDestroy nulls it.
     */
    CountDownTimer countDownTimer;

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * Mode switch label; after each tap its text names the mode the next tap switches to.
     */
    @BindView(R.id.tv_password_login)
    TextView tvSmsQuickLogin;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_wechat)
    TextView mTvWeChat;
    @BindView(R.id.ll_code)
    LinearLayout mllCode;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    @BindView(R.id.iv_txt_show)
    ImageView ivTxtShow;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_password)
    ClearEditText etPassWord;
    @BindView(R.id.ll_password)
    LinearLayout mllPwd;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.linear_agent_agreement)
    LinearLayout mLinearAgentAgreement;


    private LoadingDialog loadingDialog;
    //是否同意协议
    private boolean isAgreed;
    /**
     * True while the password field is masked. togglePasswordVisibility sets it together with
     * TYPE_TEXT_VARIATION_PASSWORD, and the call in initData flips it from false to true, so the
     * screen opens masked.
     */
    private boolean isPasswordVisible;
    private MovementMethod movementMethod;
    /**
     * Rebuilt on every login tap, so a credential from the other mode never carries over.
     */
    LoginRequest loginRequest;

    TextViewURLSpan privacySpan;
    /**
     * 2 means SMS code login and 1 means password login; the same number is sent as the request's
     * grant type.
     */
    private int loginType = 2 ;//短信验证码

    /**
     * Both prompt texts end with 《隐私政策》, so the span that setPrivacyText sets from that index to
     * the end covers only the link marker.
     */
    private String agreementText = "勾选即代表我已阅读并同意《隐私政策》";

    private String unregisteredText = "未注册用户，需要已实名认证会员邀请注册，勾选即代表我已阅读并同意《隐私政策》";


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the login component with this activity as its module and injects it; the WeChat
        // API handle is taken from the app component for the WeChat button.
        AuthActivitiesComponent.Builder builder = LoginComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectLogin(this);
        wxApi = appComponent.wxApi();
        appComponent.application();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The screen opens in SMS mode (loginType 2), which uses the longer prompt stating the
        // invitation rule.
        setPrivacyText(unregisteredText,unregisteredText.indexOf("《隐私政策》"));
        togglePasswordVisibility();
        // All three fields share this listener, so any edit re-evaluates the login button for the
        // current mode.
        etPhone.addTextChangedListener(this);
        etPassWord.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
    }


    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }


    @Override
    public void afterTextChanged(Editable s) {
        updateLoginButtonState();
    }


    /**
     * Reads the captcha callback JSON. A missing ret, ticket or randstr key throws JSONException,
     * which is caught and printed, and nothing is sent. On ret 0 the ticket and randstr go to the
     * presenter's sendSms with type 2 and the dialog closes; other codes leave the dialog open.
     */
    private void handleCaptchaResult(JSONObject response) {
        try {
            int ret = response.getInt("ret");
            String ticket = response.getString("ticket");
            String randstr = response.getString("randstr");

            // 0：验证通过，-1001：验证码加载错误
            if (ret == 0) {
                mPresenter.sendSms(2,ticket,randstr);
                captchaDialog.dismiss();
            } else if (ret == -1001) {
                String.format("验证码加载错误:%s", response.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left_back, R.id.tv_forget_password, R.id.tv_password_login, R.id.btn_login,
            R.id.tv_wechat,R.id.tv_countdown,R.id.iv_txt_show,R.id.iv_agree})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            case R.id.tv_forget_password:
                // The presenter's phone check gates this branch. A failed check shows a prompt
                // instead of opening password recovery, and a passing number is passed along as
                // userphone.
                if (mPresenter.checkPhone(etPhone.getText().toString())){
                    Intent intent = new Intent(this, BackPasswordActivity.class);
                    intent.putExtra("userphone",etPhone.getText().toString());
                    startActivity(intent);
                }else{
                    ToastUtils.showToast(this,"请输入手机号");
                }
                break;
            case R.id.tv_password_login:
                // Switching to password mode shows the password row and the forgot link and uses
                // the shorter agreement text; switching back restores the code row and the
                // invitation text.
                if (loginType == 2){
                    loginType = 1;//密码登录
                    tvSmsQuickLogin.setText("短信快捷登录");
                    tvForgetPassword.setVisibility(View.VISIBLE);
                    mllPwd.setVisibility(View.VISIBLE);
                    mllCode.setVisibility(View.GONE);
                    setPrivacyText(agreementText,agreementText.indexOf("《隐私政策》"));
                }else {
                    tvSmsQuickLogin.setText("账号密码登录");
                    loginType = 2;
                    tvForgetPassword.setVisibility(View.GONE);
                    mllCode.setVisibility(View.VISIBLE);
                    mllPwd.setVisibility(View.GONE);
                    setPrivacyText(unregisteredText,unregisteredText.indexOf("《隐私政策》"));
                }
                // Each mode checks a different field, so the button state must be recomputed after
                // every switch.
                updateLoginButtonState();
                break;
            case R.id.btn_login:
                // Reads the persisted preference, not isAgreed. If the user has not agreed, the
                // agreement row shakes and no request is built.
                if(!DataHelper.getBoolean(this, "isagreement")) {
                    mLinearAgentAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake));
                    return;
                }

                loginRequest = new LoginRequest();
                loginRequest.setMobile(etPhone.getText().toString());
                // Only the credential for the current mode is set; for example, loginType 2 sends
                // mobile, SMS code and grant type 2.
                if(loginType==2) {
                    loginRequest.setSmCaptcha(etCode.getText().toString());
                }else {
                    loginRequest.setPassword(etPassWord.getText().toString());
                }
                loginRequest.setGrantType(loginType);
                mPresenter.useLogin(loginRequest);
                break;
            case R.id.tv_wechat:
                if(!DataHelper.getBoolean(this, "isagreement")) {
                    mLinearAgentAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake));
                    return;
                }
               // The presenter's phone status check runs before the install check, so it happens
               // even when WeChat is not installed.
               mPresenter.checkPhoneStatus();

                if(com.jess.arms.utils.AppUtils.isWeChatInstalled(this)){
                    // Requests WeChat authorization with the user info scope; the resulting code
                    // arrives later through onWxCodeEvent.
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    wxApi.sendReq(req);
                }else {
                    ToastUtils.showToast(this,"请先安装微信");
                }

                break;
            case R.id.tv_countdown:
                if(mPresenter.checkPhone(etPhone.getText().toString())){
                    if (captchaDialog != null) {
                        captchaDialog.dismiss();
                    }
                    captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaListener, null);
                    // Auto-size adaptation is cancelled on the activity's resources before the
                    // captcha dialog is shown.
                    AutoSizeCompat.cancelAdapt(super.getResources());
                    captchaDialog.show();
                }
                break;
            case R.id.iv_txt_show:
                togglePasswordVisibility();
                break;
            case R.id.iv_agree:
                // Flips the in-memory flag, mirrors it on the checkbox and persists it under
                // isagreement, which the login and WeChat branches read. isAgreed starts false on
                // each new instance, while onResume restores only the checkbox image from the
                // stored value.
                ivAgree.setSelected(!isAgreed);
                isAgreed = !isAgreed;
                DataHelper.putBoolean(this, "isagreement", isAgreed);
                if (isAgreed){
                    mPresenter.checkPhoneStatus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The eye icon and the input type always change together, so the icon stays in step with the
     * field's masking.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            isPasswordVisible = false;
            ivTxtShow.setImageResource(R.drawable.ic_txt_show);
            etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            isPasswordVisible = true;
            ivTxtShow.setImageResource(R.drawable.ic_txt_hide);
            etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void showSmsLoading() {
        // Every call creates a new dialog and replaces the previous reference. hideLoading
        // dismisses the one created last, so it needs an earlier showSmsLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Any intent passed in is retargeted to ShowWebActivity with the privacy policy path, so
        // this always opens the policy page.
        intent.setClass(this, ShowWebActivity.class);
        intent.putExtra("loadurl", "/home/userAgreeDir/privacyPolicy");
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Receives WeChat auth results posted on EventBus under wxcode_tag and hands the code to the
     * presenter's login.
     */
    @Subscriber(tag = "wxcode_tag")
    public void onWxCodeEvent(WxResponse wxResponse) {
        String code = wxResponse.getCode();
        mPresenter.login(code);
    }


    /**
     * Routes every captcha verification callback to handleCaptchaResult.
     */
    private TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject raw) {
            handleCaptchaResult(raw);
        }
    };



    /**
     * Enables login only when the phone and the current mode's second field are both non-empty.
     * For example, in SMS mode a phone with an empty code keeps the button disabled even if the
     * password field has text.
     */
    private void updateLoginButtonState() {
        if(loginType==1) {
            //密码
            if (etPhone.getText().toString().equals("") || etPassWord.getText().toString().equals("")) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        }else{
            if (etPhone.getText().toString().equals("") || etCode.getText().toString().equals("")) {
                btnLogin.setEnabled(false);
            } else {
                btnLogin.setEnabled(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void showLoading() {
        // Serves as the SMS countdown trigger: the countdown view is attached before start so the
        // timer updates that view.
        TimeCount timeCount = (TimeCount)countDownTimer;
        timeCount.setTextView(tv_countdown);
        countDownTimer.start();
    }

    @Override
    public void killMyself() {
        //发送切换tab
        EventBus.getDefault().post(new NativeJump("home"), "nativeJump");
        // Closes the login screen after the home tab switch event is posted.
        finish();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public TextView getCodeTextView() {
        return tv_countdown;
    }

    @Override
    public int getLinkColor() {
        return getResources().getColor(R.color.txt_color_2e50ff);
    }


    @Override
    public Activity provideActivity() {
        return this;
    }

    /**
     * Marks text from indexOf to its end with privacySpan and makes links clickable. indexOf must
     * be a valid index into the text, such as the position of 《隐私政策》 in either prompt.
     */
    private void setPrivacyText(String textView,int indexOf){
        SpannableStringBuilder spannableString = new SpannableStringBuilder(textView);
        spannableString.setSpan(privacySpan,indexOf,textView.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(spannableString);
        movementMethod = LinkMovementMethod.getInstance();
        tvPrivacyPolicy.setMovementMethod(movementMethod);
    }


    @Override
    protected void onDestroy() {
        // Releases the span, timer and movement method and clears the privacy text before the base
        // class teardown.
        privacySpan = null;
        tvPrivacyPolicy.setText("");
        countDownTimer = null;
        movementMethod = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns, the checkbox image is restored from the stored agreement.
        ivAgree.setSelected(DataHelper.getBoolean(this, "isagreement"));
    }


}
