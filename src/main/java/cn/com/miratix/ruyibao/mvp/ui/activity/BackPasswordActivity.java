/*
 * Runs the password-recovery screen. It prefills the phone from the "userphone" intent extra. It
 * enables the submit button only while the code and both password fields are non-empty, and it
 * sends an SMS code only after a Tencent captcha passes. Submission also needs the agreement
 * toggle switched on and the presenter's password check to succeed. The injected LoginPresenter
 * reads input and drives the countdown and loading dialog through the SmsCodeView methods it
 * implements here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.di.LoginComponent;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.MyTextWatcher;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;

public class BackPasswordActivity extends BaseActivity<LoginPresenter> implements SmsCodeView {

    @BindView(R.id.btn_login)
    Button btnLogin;
    TextViewURLSpan agreementSpan;
    @BindView(R.id.et_agin_password)
    ClearEditText etAginPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_phone)
    TextView etPhone;
    CountDownTimer countDownTimer;
    private TCaptchaDialog captchaDialog;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    private LoadingDialog loadingDialog;
    private boolean agreed;
    private MovementMethod movementMethod;
    @BindView(R.id.linear_agent_agreement)
    LinearLayout mLinearAgentAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    /**
     * Puts one span over the text from start to its end. LinkMovementMethod is needed for the
     * TextView to route taps to that span, and it is kept in a field so onDestroy can drop it.
     */
    private void showAgreementLink(String originString, int start) {
        SpannableStringBuilder agreement = new SpannableStringBuilder(originString);
        agreement.setSpan(agreementSpan,
                start,
                originString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(agreement);
        movementMethod = LinkMovementMethod.getInstance();
        tvPrivacyPolicy.setMovementMethod(movementMethod);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("找回密码");
        // Without the extra the phone field stays empty, so getPhone returns "".
        if(getIntent().hasExtra("userphone")){
            String phone = getIntent().getStringExtra("userphone");
            etPhone.setText(phone);
        }
        //隐私政策链接
        String originString = "未注册用户，需要已实名认证会员邀请注册，勾选即代表我已阅读并同意《隐私政策》";
        // Offset 32 is where the bracketed policy title begins, so only the last six characters
        // form the link.
        showAgreementLink(originString, 32);
        // One watcher serves all three fields; because its callback re-reads every field, an edit
        // in any of them re-evaluates the button.
        MyTextWatcher myTextWatcher = createTextWatcher();
        etCode.addTextChangedListener(myTextWatcher);
        etPassword.addTextChangedListener(myTextWatcher);
        etAginPassword.addTextChangedListener(myTextWatcher);
    }

    private MyTextWatcher createTextWatcher() {
        MyTextWatcher myTextWatcher = new MyTextWatcher();
        myTextWatcher.setTextChangeListener(new cn.com.miratix.ruyibao.mvp.ui.widget.listener.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when all three fields hold text; clearing any one
                // disables it again. For example, code "1234", password "a" and repeat "" leaves
                // it disabled. Whether the passwords match is checked later by the presenter.
                boolean isEdit = false;
                if(etCode.getText().toString().length() > 0 && etPassword.getText().toString().length() > 0 && etAginPassword.getText().toString().length() > 0){
                    isEdit = true;
                }
                btnLogin.setEnabled(isEdit);
            }
        });
        return myTextWatcher;
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public int getLinkColor() {
        return getResources().getColor(R.color.txt_color_2e50ff);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The captcha dialog calls this with its JSON result, and ret 0 passes ticket and randstr to
     * sendSms with type 3. All three keys are read before ret is tested, so a result lacking any
     * of them ends in the catch and sends nothing.
     */
    private TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {

        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            try {
                int ret = jsonObject.getInt("ret");
                String ticket = jsonObject.getString("ticket");
                String randstr = jsonObject.getString("randstr");
                if (0 == ret) {
                    mPresenter.sendSms(3, ticket, randstr);
                } else if (-1001 == ret) {
                    String.format("验证码加载错误:%s", jsonObject.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * ButterKnife routes clicks on the countdown text, the submit button and the agreement icon
     * here, and the view id picks the branch.
     */
    @OnClick({R.id.tv_countdown, R.id.btn_login, R.id.iv_agree})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_countdown) {
            // The previous dialog is dismissed before a new one is made, so repeated taps don't
            // stack dialogs.
            if (captchaDialog != null) {
                captchaDialog.dismiss();
            }
            captchaDialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaListener, null);
            // the captcha dialog is shown without AutoSize scaling
            AutoSizeCompat.cancelAdapt(super.getResources());
            captchaDialog.show();

        } else if (view.getId() == R.id.btn_login) {
            // With the agreement off, nothing is submitted and the agreement row shakes instead.
            if (agreed){
                // The presenter validates the two entries, and only on success is the reset
                // requested with the first password.
                if(mPresenter.checkForgetpassword(etPassword.getText().toString(),etAginPassword.getText().toString())){
                    mPresenter.forgetpassWord(etPassword.getText().toString());
                }
            }else{
                mLinearAgentAgreement.startAnimation(AnimationUtils.loadAnimation(this,R.anim.translate_checkbox_shake));
            }
        } else if (view.getId() == R.id.iv_agree) {
            // Starts false, and the icon's selected state mirrors it so its drawable shows the
            // current choice.
            agreed = !agreed;
            ivAgree.setSelected(agreed);
        }
    }

    @Override
    protected void onDestroy() {
        // References are cleared before super.onDestroy so the destroyed screen stops holding the
        // span, timer and movement method.
        agreementSpan = null;
        tvPrivacyPolicy.setText("");

        countDownTimer = null;
        movementMethod = null;
        super.onDestroy();
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_back_password;
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        ((TimeCount) countDownTimer).setTextView(tv_countdown);
        countDownTimer.start();
    }

    @Override
    public void hideLoading() {
        // Only the dialog from showSmsLoading is dismissed, and the null check covers calls made
        // before any SMS request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSmsLoading() {
        // Each call creates a new dialog, and the field keeps only the latest for hideLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;

    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @Override
    public TextView getCodeTextView() {
        return tv_countdown;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this screen as the module's view and injects the
        // presenter into it.
        LoginComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectBackPassword(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent's own target is replaced, so this always opens ShowWebActivity with the
        // privacy-policy path as "loadurl".
        Preconditions.checkNotNull(intent);
        intent.setClass(this, ShowWebActivity.class);
        intent.putExtra("loadurl","/home/userAgreeDir/privacyPolicy");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes MainActivity through AppManager as well as this screen.
        AppManager.getAppManager().killActivity(MainActivity.class);
        finish();
    }
}
