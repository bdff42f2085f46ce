/*
 * Lets a signed-in member replace the phone number. Each countdown button records itself and its
 * number, then opens a captcha; a passed captcha makes the presenter send the SMS with the
 * captcha's ticket and randstr. When the presenter reports the SMS sent, the recorded button
 * starts its countdown. Submitting checks both codes and the new number and then calls
 * changeMobile; on success the stored account data is cleared and a login jump event is posted.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * 更换手机号: the code sent to the current number, then the new number and the code sent to it.
 * Every code is sent after the captcha. A changed number signs the member out, like a changed
 * password does.
 */
public class ChangePhoneActivity extends BaseActivity<MySettingPresenter> implements PushSettingView {
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_old_code)
    EditText etOldCode;
    @BindView(R.id.tv_old_countdown)
    TextView tvOldCountdown;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.tv_new_countdown)
    TextView tvNewCountdown;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The countdown button of the number the last code went to.
     */
    private TextView codeButton;
    /**
     * Read by captchaListener when the captcha returns. It is set in sendCode before the dialog
     * appears, so the callback sends to the number of the latest request.
     */
    private String codePhone;
    private TCaptchaDialog captchaDialog;
    private LoadingDialog loadingDialog;

    private final TCaptchaVerifyListener captchaListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject result) {
            // A missing key, as when ret is absent, raises a JSONException that is caught and
            // printed. Any ret other than 0 sends nothing and leaves the button unchanged.
            try {
                // ret 0: the captcha was passed, the SMS code goes out.
                if (result.getInt("ret") == 0) {
                    mPresenter.sendSms(codePhone, Type.SmsType.CHANGEPHONE.getValue(), result.getString("ticket"), result.getString("randstr"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        AccountComponent.Builder builder = DaggerMySettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectChangePhone(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("更换手机号");
        // The stored "userphone" value is where the old-number code goes; the text view is read
        // again on each click.
        tvOldPhone.setText(DataHelper.getStringOrDefault(this, "userphone", ""));
        tvOldCountdown.setOnClickListener(v -> sendCode(tvOldCountdown, tvOldPhone.getText().toString()));
        tvNewCountdown.setOnClickListener(v -> {
            // The new number is checked before the captcha opens, so an invalid number never
            // reaches sendCode.
            if (!ArmsUtils.isMobile(etNewPhone.getText().toString())) {
                showMessage("请输入正确的手机号");
            } else {
                sendCode(tvNewCountdown, etNewPhone.getText().toString());
            }
        });
        tvSubmit.setOnClickListener(v -> {
            // Submission checks both codes first and only then the number format. With an empty
            // code and a bad number, only 请输入验证码 is shown.
            if (ArmsUtils.isEmpty(etOldCode.getText().toString()) || ArmsUtils.isEmpty(etNewCode.getText().toString())) {
                showMessage("请输入验证码");
            } else if (!ArmsUtils.isMobile(etNewPhone.getText().toString())) {
                showMessage("请输入正确的手机号");
            } else {
                mPresenter.changeMobile(etOldCode.getText().toString(), etNewPhone.getText().toString(), etNewCode.getText().toString());
            }
        });
    }

    private void sendCode(TextView button, String phone) {
        codeButton = button;
        codePhone = phone;
        // Dismissing the earlier dialog keeps only one captcha open at a time.
        if (captchaDialog != null) {
            captchaDialog.dismiss();
        }
        captchaDialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaListener, null);
        captchaDialog.show();
    }

    /**
     * The code went out: its button counts down.
     */
    @Override
    public void onSmsSent() {
        // codeButton is whichever button asked last. If the old-number SMS is still pending when
        // the new-number button is tapped, its success starts the countdown on the new button.
        new TimeCount(codeButton, 60000, 1000).start();
    }

    /**
     * The number is changed: as after a new password, the member signs in again.
     */
    @Override
    public void onSettingSaved() {
        onAccountCleared();
    }

    @Override
    public void onAccountCleared() {
        // clear runs first so the three flags written next survive it; written before clear, they
        // would be wiped.
        DataHelper.clear(this);
        DataHelper.putBoolean(this, "isFirstDialog", true);
        DataHelper.putBoolean(this, "isFirst", true);
        DataHelper.putBoolean(this, "isagreement", true);
        EventBus.getDefault().post(new NativeJump("login"), "nativeJump");
        AppManager.getAppManager().killAll(MainActivity.class);
    }

    @Override
    public void showPushSetting(BaseResponse<PushMsgSettingInfo> infoBaseResponse) {
    }

    @Override
    public void showThirdAuth(List<ThreeAuthorizationInfo> data) {
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // A single LoadingDialog is made on first use and then reused, so hideLoading before any
        // showLoading does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
