/*
 * Screen that links a phone number to an account token. The user types a phone number and an SMS
 * code, ticks the agreement, and submits. The token comes from the launching intent and is passed
 * to the presenter's associatedPhone when login is tapped. Tapping the countdown text asks the
 * presenter to validate the phone, then shows a Tencent captcha; a successful captcha makes the
 * presenter send the SMS. As the SmsCodeView, the activity gives the presenter the phone, code,
 * countdown view and link colour, and the presenter calls back showLoading to start the countdown
 * and killMyself on success.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.animation.Animation;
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
import cn.com.miratix.ruyibao.di.AuthActivitiesComponent;
import cn.com.miratix.ruyibao.di.LoginComponent;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import me.jessyan.autosize.AutoSizeCompat;

public class AssociatedPhoneActivity extends BaseActivity<LoginPresenter> implements SmsCodeView {


    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Must hold a TimeCount before showLoading runs, since that method casts it and starts it.
     */
    CountDownTimer countDownTimer;

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    /**
     * Starts unticked; only iv_agree clicks flip it, and login is refused while it is false.
     */
    private boolean agreed = false;

    @BindView(R.id.linear_agent_agreement)
    LinearLayout mLinearAgentAgreement;

    /**
     * Held in a field so onDestroy can drop the reference.
     */
    private MovementMethod movementMethod;//TextView 的方法

    /**
     * At most one captcha dialog is kept; a new tap on the countdown dismisses the previous one
     * before replacing it.
     */
    private TCaptchaDialog captchaDialog;

    /**
     * Read from the intent in initData; stays null if the launching intent has no
     * "linkMobileToken" extra.
     */
    private String linkMobileToken;

    TextViewURLSpan privacySpan;


    /**
     * ticket and randstr are read before ret is checked, so a response missing either key lands in
     * the catch and no SMS is requested; any JSON error is printed and swallowed.
     */
    private TCaptchaVerifyListener captchaCallback = (json) -> {
        try {
            int ret = json.getInt("ret");
            String ticket = json.getString("ticket");
            String randStr = json.getString("randstr");
            if (ret == 0) {
                // Only a zero ret forwards the captcha ticket and random string to the presenter
                // to send the SMS.
                mPresenter.sendSms(10, ticket, randStr);
                ToastUtils.showToast(AssociatedPhoneActivity.this, "验证成功");
            } else if (ret == -1001) {
                String.format("验证码加载错误:%s", json.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Marks the text from start to its end as the privacy link; a start beyond the text length
     * makes setSpan throw.
     */
    private void showPrivacyText(String privacyText, int start) {
        //设置隐私协议条目
        SpannableStringBuilder spanText = new SpannableStringBuilder(privacyText);
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would join the link, and
        // text appended at the end would not.
        spanText.setSpan(privacySpan, start, privacyText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(spanText);

        //使链接可以点击
        movementMethod = LinkMovementMethod.getInstance();
        // Without a LinkMovementMethod, taps on spans inside the TextView are not delivered to
        // them.
        tvPrivacyPolicy.setMovementMethod(movementMethod);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("关联手机号");
        String privacyText = "未注册用户，需要已实名认证会员邀请注册，勾选即代表我已阅读并同意《隐私政策》";
        // The text has 38 characters and index 32 is the opening bracket, so the link covers the
        // last six characters, 《隐私政策》.
        int start = 32;
        showPrivacyText(privacyText, start);
        linkMobileToken = getIntent().getStringExtra("linkMobileToken");
        // Both fields get the same watcher logic, because either one can change. The login button
        // is enabled only while both are non-empty; whitespace still counts as non-empty.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etPhone.getText().toString().equals("") && !etCode.getText().toString().equals("")) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!etPhone.getText().toString().equals("") && !etCode.getText().toString().equals("")) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }
        });
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        AuthActivitiesComponent.Builder builder = LoginComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectAssociatedPhone(this);
    }

    /**
     * Whatever target the incoming intent had is replaced, so every call opens ShowWebActivity on
     * the privacy-policy path.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        intent.setClass(this, ShowWebActivity.class);
        intent.putExtra("loadurl", "/home/userAgreeDir/privacyPolicy");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_associated_phone;
    }


    @Override
    public int getLinkColor() {
        return getResources().getColor(R.color.txt_color_2e50ff);
    }

    /**
     * The presenter calls this on success: it shows a toast, opens MainActivity and closes this
     * screen.
     */
    @Override
    public void killMyself() {
        ToastUtils.showToast(this, "登录成功");
        ArmsUtils.startActivity(this, MainActivity.class);
        this.finish();
    }

    @Override
    public void showSmsLoading() {

    }

    /**
     * Binds the timer to the countdown text before starting it, so the timer has a view to update
     * as it ticks.
     */
    @Override
    public void showLoading() {
        ((TimeCount) countDownTimer).setTextView(tvCountdown);
        countDownTimer.start();
    }

    @Override
    public TextView getCodeTextView() {
        return this.tvCountdown;
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @OnClick({R.id.btn_login, R.id.iv_agree, R.id.tv_countdown})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // If the agreement is not ticked, nothing is submitted; the agreement row shakes
                // instead.
                if (agreed) {
                    mPresenter.associatedPhone(linkMobileToken, 0);
                } else {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_checkbox_shake);//抖动
                    mLinearAgentAgreement.startAnimation(shake);
                }
                break;
            case R.id.iv_agree:
                // Each tap flips the tick and its selected state; the phone status check runs only
                // when the tick turns on.
                agreed = !agreed;
                ivAgree.setSelected(agreed);
                if (agreed) {
                    mPresenter.checkPhoneStatus();
                }
                break;
            case R.id.tv_countdown:
                // The captcha is shown only if the presenter accepts the typed phone number.
                if (mPresenter.checkPhone(etPhone.getText().toString())) {
                    if (captchaDialog != null) {
                        captchaDialog.dismiss();
                    }
                    captchaDialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaCallback, null);
                    // Cancels AutoSize's density adaptation on the activity resources before the
                    // dialog is shown.
                    AutoSizeCompat.cancelAdapt(super.getResources());
                    captchaDialog.show();
                }
                break;
        }
    }

    /**
     * Clearing the text drops the TextView's reference to the span. The timer reference is only
     * nulled here, not cancelled.
     */
    @Override
    protected void onDestroy() {
        privacySpan = null;
        tvPrivacyPolicy.setText("");
        countDownTimer = null;
        movementMethod = null;
        super.onDestroy();
    }


}
