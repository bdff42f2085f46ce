/*
 * Runs the settings screen. It gets its presenter through a Dagger component, shows the installed
 * version name, and turns taps on its rows into navigation to the phone, password, push-message
 * and third-party authorization screens. Both password rows open the same password screen and
 * differ only in the "changetype" extra. Logout goes through a confirmation dialog that the
 * presenter builds, and only that dialog's confirm button calls the presenter's logOut.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.di.AccountComponent;
import cn.com.miratix.ruyibao.di.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

import java.util.List;

public class MySettingActivity extends BaseActivity<MySettingPresenter> implements PushSettingView {

    @BindView(R.id.linear_phone_change)
    LinearLayout linearPhoneChange;
    @BindView(R.id.linear_change_login_pass)
    LinearLayout linearChangeLoginPass;
    @BindView(R.id.linear_withdrawal_pass)
    LinearLayout linearWithdrawalPass;
    @BindView(R.id.linear_msg_push_setting)
    LinearLayout linearMsgPushSetting;
    @BindView(R.id.liear_three_authorized)
    LinearLayout liearThreeAuthorized;
    @BindView(R.id.linear_current_version)
    LinearLayout linearCurrentVersion;
    @BindView(R.id.tv_loginout)
    TextView tvLoginout;
    @BindView(R.id.tv_current_version)
    TextView tv_current_version;
    /**
     * This is null until the first showLoading call, which is why hideLoading checks it. Each
     * showLoading call creates a new dialog.
     */
    private LoadingDialog loadingDialog;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        AccountComponent.Builder builder = DaggerMySettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMySetting(this);
    }

    @Override
    public int initView(Bundle bundle) {
        // Returns the layout resource id for this screen rather than a view; the @BindView fields
        // refer to ids in that layout.
        return R.layout.activity_my_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.setTitle("设置");
        // The version label shows the version name of the installed package, not a value from the
        // server.
        tv_current_version.setText(AppUtils.getVersionName(this));
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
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
        // Logs the message to the debug log before showing it as a snackbar.
        LogUtils.debug(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        LogUtils.debug(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * This callback and the next four from the PushSettingView contract are empty, so results the
     * presenter delivers through them change nothing on this screen.
     */
    @Override
    public void showPushSetting(BaseResponse<PushMsgSettingInfo> settingInfoBaseResponse) {

    }

    @Override
    public void onSettingSaved() {

    }

    @Override
    public void onAccountCleared() {

    }

    @Override
    public void onSmsSent() {

    }

    @Override
    public void showThirdAuth(List<ThreeAuthorizationInfo> threeAuthorizationInfo) {

    }

    @OnClick({R.id.linear_phone_change, R.id.linear_change_login_pass, R.id.linear_withdrawal_pass, R.id.linear_msg_push_setting, R.id.liear_three_authorized, R.id.linear_current_version, R.id.tv_loginout})
    public void onClick(View view) {
        Intent intent;
        // Each case matches one id in the @OnClick list above, and the generated binding forwards
        // a click from each of those seven views here.
        switch (view.getId()) {
            case R.id.linear_phone_change:
                launchActivity(ChangePhoneActivity.class);
                break;
            case R.id.linear_change_login_pass:
                intent = new Intent(MySettingActivity.this, ChangePassWordActivity.class);
                // This row and the withdrawal-password row open the same screen. The SmsType value
                // in "changetype" tells that screen which password to change, CHANGEPASSWORD here
                // and CHANGEPAYPASS below.
                intent.putExtra("changetype",Type.SmsType.CHANGEPASSWORD.getValue());
                startActivity(intent);
                break;
            case R.id.linear_withdrawal_pass:
                intent = new Intent(MySettingActivity.this, ChangePassWordActivity.class);
                intent.putExtra("changetype",Type.SmsType.CHANGEPAYPASS.getValue());
                startActivity(intent);
                break;
            case R.id.linear_msg_push_setting:
                launchActivity(PushMsgActivity.class);
                break;
            case R.id.liear_three_authorized:
                launchActivity(ThreeAuthorizationActivity.class);
                break;
            // The version row is clickable but deliberately does nothing on tap.
            case R.id.linear_current_version:
                break;
            case R.id.tv_loginout: {
                // Before the dialog is built, UIUtils.disabledView is called on the logout text
                // with 2000 as its second argument.
                UIUtils.disabledView(tvLoginout, 2000);
                // The presenter supplies the dialog. logOut runs only from the confirm button
                // callback, so closing the dialog any other way never logs out.
                CustomDialog customDialog = mPresenter.clickLoginOutDialog();
                customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        mPresenter.logOut();
                    }
                });
                customDialog.show(getSupportFragmentManager(), "loginOut");
                break;
            }
        }
    }
}
