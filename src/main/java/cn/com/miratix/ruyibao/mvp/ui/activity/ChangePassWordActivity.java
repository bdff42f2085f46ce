/*
 * Lets the user change either the login password or the withdrawal password after SMS
 * verification. The "changetype" extra picks the mode, which sets the title, hint and password
 * rule. Tapping the countdown opens a captcha dialog, and a passed captcha makes the presenter
 * send the SMS. onSmsSent then starts a 90-second countdown. Submitting runs the shared empty and
 * match checks, then the rule for the mode, then the matching presenter request, and a TextWatcher
 * keeps the button enabled only while both password fields have text.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.di.AccountComponent;
import cn.com.miratix.ruyibao.di.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TimeCount;

import com.jess.arms.integration.AppManager;
import com.jess.arms.global.Type;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ChangePassWordActivity extends com.jess.arms.base.BaseActivity<MySettingPresenter> implements PushSettingView ,TextWatcher{
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_agin_password)
    ClearEditText etAginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Taken from the "changetype" extra. If the extra is absent it stays 0, and submitting matches
     * neither branch in onClick.
     */
    private int changeType;
    private TimeCount countDown;
    private LoadingDialog loadingDialog;

    /**
     * Reads ret, ticket and randstr before branching. If any key is missing, getString throws, the
     * exception is only printed, and no SMS is sent. On ret 0 it sends the phone number shown in
     * etPhone, the change type and the captcha values.
     */
    private TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject dictResult) {
            try {
                // ret 为 0 表示验证成功
                int ret = dictResult.getInt("ret");
                String strTicket = dictResult.getString("ticket");
                String strRandStr = dictResult.getString("randstr");
                if (ret == 0) {
                    // 验证通过，发送短信验证码
                    mPresenter.sendSms(etPhone.getText().toString(),
                            changeType, strTicket, strRandStr);
                }else if (ret == -1001) {
                    String.format("验证码加载错误:%s", dictResult.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private  com.tencent.captchasdk.TCaptchaDialog captchaDialog ;
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the module,
        // and injects mPresenter into it.
        AccountComponent.Builder builder = DaggerMySettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectChangePassWord(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pass_word;
    }
    @OnClick({R.id.tv_countdown,
            R.id.btn_login})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_countdown) {
            // Any earlier dialog is dismissed first, so repeated taps do not stack captcha
            // dialogs.
            if (this.captchaDialog != null) {
                this.captchaDialog.dismiss();
            }
            this.captchaDialog = new com.tencent.captchasdk.TCaptchaDialog(this,
                    "YOUR_CAPTCHA_APP_ID", this.captchaListener, null);
            // Resets AutoSize scaling on this activity's resources just before the dialog is
            // shown.
            AutoSizeCompat.cancelAdapt(super.getResources());
            this.captchaDialog.show();
        } else if (view.getId() == R.id.btn_login) {
            // The shared checks run first. Only the two known change types then run their own rule
            // and request, so any other type does nothing.
            if (validateInput()) {
                if (changeType== Type.SmsType.CHANGEPASSWORD.getValue()) {
                    if (isPasswordLengthValid()) {
                        // An analytics event is logged before the request is sent.
                        mPresenter.starEvent(4, getLocalClassName(), "修改登录密码", "修改登录密码", 0);
                        mPresenter.changeLoginpass(etCode.getText().toString(),  etPassword.getText().toString());
                    }
                }
                else if (changeType == Type.SmsType.CHANGEPAYPASS.getValue()) {
                    if (isPaymentPasswordValid()) {
                        mPresenter.starEvent(4, getLocalClassName(), "修改提现密码", "修改提现密码", 0);
                        mPresenter.changeWithdrawalPassWord(etCode.getText().toString(),  etPassword.getText().toString());
                    }
                }
            }
        }
    }
    /**
     * Both entries must be 8 to 16 characters, inclusive. Seven characters fails with the minimum
     * message, and sixteen passes. Only length is checked, not which characters are used.
     */
    public boolean isPasswordLengthValid() {
        String psword1 = etPassword.getText().toString();
        String psword2 = etAginPassword.getText().toString();
        if (psword1.length() < 8) {
            showMessage("密码长度最低8位");
            return false;
        }
        if (psword1.length() > 16) {
            showMessage("密码长度最高16位");
            return false;
        }
        if (psword2.length() < 8) {
            showMessage("密码长度最低8位");
            return false;
        }
        if (psword2.length() > 16) {
            showMessage("密码长度最高16位");
            return false;
        }
        return true;
    }
    /**
     * Both entries must pass ArmsUtils.isPayPassword. The messages shown describe the rule as six digits.
     */
    public boolean isPaymentPasswordValid() {
        String psword1 = etPassword.getText().toString();
        String psword2 = etAginPassword.getText().toString();
        if (!com.jess.arms.utils.ArmsUtils.isPayPassword(psword1)) {
            showMessage("新密码应为6位有效数字");
            return false;
        }
        if (!com.jess.arms.utils.ArmsUtils.isPayPassword(psword2)) {
            showMessage("确认新密码应为6位有效数字");
            return false;
        }
        return true;
    }
    /**
     * Checks the code, the password, the repeated password and then exact equality, and stops at
     * the first failure with its own message. The comparison is case-sensitive and does not trim
     * spaces.
     */
    private boolean validateInput() {
        String password = etPassword.getText().toString();
        String againPassword = etAginPassword.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(againPassword)) {
            showMessage("请再次输入密码");
            return false;
        }
        if (!password.equals(againPassword)) {
            showMessage("两次密码输入不一致");
            return false;
        }
        return true;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // With an unknown type, the title comes from the "titleName" extra. Without the extra, no
        // title is set here.
        if (getIntent().hasExtra("changetype")) {
            changeType = getIntent().getIntExtra("changetype", -1);
            if (changeType==Type.SmsType.CHANGEPASSWORD.getValue()) {
                setTitle("修改登录密码");
                etPassword.setHint("8-16位字母和数字组成，区分大小写");
            }else if (changeType==Type.SmsType.CHANGEPAYPASS.getValue()){
                setTitle("修改交易密码");
                etPassword.setHint("请输入6位有效数字");
            }
            else
                setTitle(getIntent().getStringExtra("titleName"));
        }
       // The countdown runs for 90 s, ticking once per second. It starts only in onSmsSent.
       countDown = new TimeCount(tvCountdown, 90 * 1000, 1000);
        // Shows the stored "userphone" value, or an empty string, and the captcha callback sends
        // exactly this text.
        etPhone.setText(DataHelper.getStringOrDefault(this,
                            "userphone",
                            ""));
        // Both fields are watched so the submit button tracks whichever one changes.
        etPassword.addTextChangedListener(this);
        etAginPassword.addTextChangedListener(this);
    }

    /**
     * Enabled only when both password fields are non-empty. Empty code and matching passwords are
     * caught later by validateInput.
     */
    private void updateButtonState() {
        if (!etPassword.getText().toString().equals("")
                && !etAginPassword.getText().toString().equals("")) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showCenter(this,message);
    }
    @Override
    public void showLoading() {
        // A new dialog is created on every call, and hideLoading dismisses the latest one.
        loadingDialog = new LoadingDialog(ChangePassWordActivity.this);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override

    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }
    @Override
    public Activity getHostActivity() {
        return this;
    }
    @Override
    public void onAccountCleared() {
        // Clears all stored preferences, then sets three flags back to true. It posts a "login"
        // jump on the "nativeJump" tag and closes every activity except MainActivity.
        DataHelper.clear(this);
        DataHelper.putBoolean(this, "isFirstDialog", true);
        DataHelper.putBoolean(this, "isFirst", true);
        DataHelper.putBoolean(this, "isagreement", true);
        EventBus.getDefault().post(new NativeJump("login"), "nativeJump");
        AppManager.getAppManager().killAll(MainActivity.class);
    }
    @Override
    public void onSettingSaved() {
    }
    @Override
    public void showPushSetting(BaseResponse<PushMsgSettingInfo> pushMsgSettingInfoBaseResponse) {
    }
    @Override
    public void showThirdAuth(List<ThreeAuthorizationInfo> threeAuthorizationInfos) {
    }
    @Override
    public void onSmsSent() {
        // The text view is bound again before the countdown starts.
        countDown.setTextView(tvCountdown);
        countDown.start();
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
     // Every edit to either password field re-checks the button state.
     updateButtonState();
    }
}
