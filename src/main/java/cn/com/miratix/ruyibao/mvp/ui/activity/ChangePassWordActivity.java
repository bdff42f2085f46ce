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

import com.jess.arms.c.g;
import com.jess.arms.global.Type;
import com.jess.arms.utils.b0;
import com.jess.arms.utils.h;
import com.jess.arms.widget.ClearEditText;
import com.tencent.captchasdk.b_2;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Changes the login password or the withdrawal password after SMS verification. The "changetype"
 * extra selects which one.
 */
public class ChangePassWordActivity extends com.jess.arms.base.c_2<MySettingPresenter> implements PushSettingView ,TextWatcher{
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
    private int changeType;
    private TimeCount countDown;
    private LoadingDialog loadingDialog;

    /**
     * Captcha result handler. Only ret 0 sends the SMS, passing the ticket and randstr along with
     * the phone number. Other values send nothing. A missing key throws JSONException, which is
     * caught and printed.
     */
    private b_2 captchaListener = new b_2() {
        @Override
        public void a(JSONObject dictResult) {
            try {
                // ret 为 0 表示验证成功
                int ret = dictResult.getInt("ret");
                String strTicket = dictResult.getString("ticket");
                String strRandStr = dictResult.getString("randstr");
                if (ret == 0) {
                    // 验证通过，发送短信验证码
                    b.sendSms(etPhone.getText().toString(),
                            changeType, strTicket, strRandStr);
                }else if (ret == -1001) {
                    String.format("验证码加载错误:%s", dictResult.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private  com.tencent.captchasdk.a_2 captchaDialog ;
    @Override
    public void U(com.jess.arms.a.a.a_2 appComponent) {
        AccountComponent.Builder builder = DaggerMySettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectChangePassWord(this);
    }
    @Override
    public int b0(Bundle savedInstanceState) {
        return R.layout.activity_change_pass_word;
    }
    @OnClick({R.id.tv_countdown,
            R.id.btn_login})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_countdown) {
            if (this.captchaDialog != null) {
                this.captchaDialog.dismiss();
            }
            this.captchaDialog = new com.tencent.captchasdk.a_2(this,
                    "YOUR_CAPTCHA_APP_ID", this.captchaListener, null);
            // AutoSize scaling is cancelled on this activity's resources before the captcha dialog
            // is shown.
            AutoSizeCompat.cancelAdapt(super.getResources());
            this.captchaDialog.show();
        } else if (view.getId() == R.id.btn_login) {
            // Common checks run first, then the type-specific rule. A changeType matching neither
            // type submits nothing.
            if (validateInput()) {
                if (changeType== Type.SmsType.CHANGEPASSWORD.a()) {
                    if (isPasswordLengthValid()) {
                        b.starEvent(4, getLocalClassName(), "修改登录密码", "修改登录密码", 0);
                        b.changeLoginpass(etCode.getText().toString(),  etPassword.getText().toString());
                    }
                }
                else if (changeType == Type.SmsType.CHANGEPAYPASS.a()) {
                    if (isPaymentPasswordValid()) {
                        b.starEvent(4, getLocalClassName(), "修改提现密码", "修改提现密码", 0);
                        b.changeWithdrawalPassWord(etCode.getText().toString(),  etPassword.getText().toString());
                    }
                }
            }
        }
    }
    /**
     * Both entries must be 8 to 16 characters long, inclusive. The first failing check shows its
     * message and stops.
     */
    public boolean isPasswordLengthValid() {
        String psword1 = etPassword.getText().toString();
        String psword2 = etAginPassword.getText().toString();
        if (psword1.length() < 8) {
            O0("密码长度最低8位");
            return false;
        }
        if (psword1.length() > 16) {
            O0("密码长度最高16位");
            return false;
        }
        if (psword2.length() < 8) {
            O0("密码长度最低8位");
            return false;
        }
        if (psword2.length() > 16) {
            O0("密码长度最高16位");
            return false;
        }
        return true;
    }
    /**
     * Both entries must pass c_2.m. The messages shown describe the rule as six digits.
     */
    public boolean isPaymentPasswordValid() {
        String psword1 = etPassword.getText().toString();
        String psword2 = etAginPassword.getText().toString();
        if (!com.jess.arms.utils.c_2.m(psword1)) {
            O0("新密码应为6位有效数字");
            return false;
        }
        if (!com.jess.arms.utils.c_2.m(psword2)) {
            O0("确认新密码应为6位有效数字");
            return false;
        }
        return true;
    }
    /**
     * Checks run in order code, password, repeat, equality. Only the first failure is shown.
     */
    private boolean validateInput() {
        String password = etPassword.getText().toString();
        String againPassword = etAginPassword.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            O0("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            O0("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(againPassword)) {
            O0("请再次输入密码");
            return false;
        }
        if (!password.equals(againPassword)) {
            O0("两次密码输入不一致");
            return false;
        }
        return true;
    }
    @Override
    public void A(Bundle savedInstanceState) {
        if (getIntent().hasExtra("changetype")) {
            // If the extra is absent, changeType stays 0 and the title is left unchanged.
            changeType = getIntent().getIntExtra("changetype", -1);
            if (changeType==Type.SmsType.CHANGEPASSWORD.a()) {
                setTitle("修改登录密码");
                etPassword.setHint("8-16位字母和数字组成，区分大小写");
            }else if (changeType==Type.SmsType.CHANGEPAYPASS.a()){
                setTitle("修改交易密码");
                etPassword.setHint("请输入6位有效数字");
            }
            else
                setTitle(getIntent().getStringExtra("titleName"));
        }
       // The countdown runs for 90 s, ticking once per second. It starts only in onAccountCleared.
       countDown = new TimeCount(tvCountdown, 90 * 1000, 1000);
        etPhone.setText(h.h(this,
                            "userphone",
                            ""));
        etPassword.addTextChangedListener(this);
        etAginPassword.addTextChangedListener(this);
    }

    /**
     * The button depends only on the two password fields. An empty code is caught later by
     * validateInput.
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
    public void O0(String message) {
        b0.f(this,message);
    }
    @Override
    public void Q0() {
        // A new dialog is created on each show, and k0 dismisses the most recent one.
        loadingDialog = new LoadingDialog(ChangePassWordActivity.this);
        loadingDialog.show();
    }

    @Override
    public void k0() {
        loadingDialog.dismiss();
    }

    @Override

    public void W2(Intent intent) {
        com.jess.arms.mvp.c_2.c(this, intent);
    }
    @Override
    public Activity getHostActivity() {
        return this;
    }
    /**
     * After success, stored flags are set to true and a "login" NativeJump is posted on the
     * "nativeJump" tag.
     */
    @Override
    public void onSmsSent() {
        h.a(this);
        h.k(this, "isFirstDialog", true);
        h.k(this, "isFirst", true);
        h.k(this, "isagreement", true);
        EventBus.getDefault().post(new NativeJump("login"), "nativeJump");
        g.d().i(MainActivity.class);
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
    public void onAccountCleared() {
        countDown.setTextView(tvCountdown);
        countDown.start();
    }
    @Override
    public void e0() {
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
     updateButtonState();
    }
}
