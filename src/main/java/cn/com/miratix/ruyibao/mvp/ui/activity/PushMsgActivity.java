/*
 * Shows the user's push-notification preferences and saves changes to them. initData requests the
 * saved settings and installs the switch listeners. showPushSetting copies the two statuses into
 * fields and sets the switches to match. Each later toggle logs an event and saves both statuses
 * together. onResume reads the system notification permission every time the screen returns, so
 * the status text follows changes made in the system settings opened from the message row.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.di.DaggerMySettingComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.AppUtils;

import java.util.List;

public class PushMsgActivity extends BaseActivity<MySettingPresenter> implements PushSettingView {
    @BindView(R.id.switch_system)
    SwitchCompat switchSystem;
    @BindView(R.id.switch_team)
    SwitchCompat switchTeam;
    @BindView(R.id.linear_msg_setting)
    LinearLayout linear_msg_setting;
    @BindView(R.id.tv_notificationEnabled)
    TextView mTvNotificationEnabled;
    /**
     * Statuses are 1 for on and 0 for off; every save sends both, so each field must hold the last
     * known value of its switch.
     */
    private int systemNotify;
    private int teamNotify;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySettingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectPushMsg(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Starting, finishing and loading display are all handed to MvpUtils with this activity.
        com.jess.arms.mvp.MvpUtils.startActivity(this, intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.MvpUtils.killMyself(this);
    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.MvpUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.MvpUtils.hideLoading(this);
    }

    /**
     * Raised only around the setChecked calls in showPushSetting and lowered straight after them.
     */
    private boolean loadingSettings;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("消息设置");
        mPresenter.queryMsgPushSettingInfo();
        // setChecked in showPushSetting also fires these listeners; while it loads they save nothing.
        switchSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (loadingSettings) return;
            // Only this switch's field changes and teamNotify keeps its loaded or last-toggled
            // value; for example, turning system off while team is on saves (0, 1).
            systemNotify = isChecked ? 1 : 0;
            mPresenter.starEvent(4, getLocalClassName(), "消息推送设置", "系统通知", 0);
            mPresenter.saveMsgPushSettingInfo(systemNotify, teamNotify);
        });
        switchTeam.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (loadingSettings) return;
            teamNotify = isChecked ? 1 : 0;
            mPresenter.starEvent(4, getLocalClassName(), "消息推送设置", "团队消息提醒", 0);
            mPresenter.saveMsgPushSettingInfo(systemNotify, teamNotify);
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_push_msg;
    }

    /**
     * Taps on the message setting row pass the activity to AppUtils.openNotificationSettings and log the event.
     */
    @OnClick({R.id.linear_msg_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_msg_setting:
                AppUtils.openNotificationSettings(this);
                mPresenter.starEvent(4, getLocalClassName(), "消息推送设置", "新消息通知", 0);
                break;
        }
    }

    @Override
    public void showThirdAuth(List<ThreeAuthorizationInfo> threeAuthorizationInfo) {

    }

    @Override
    public void onSettingSaved() {

    }

    @Override
    public void onSmsSent() {

    }

    @Override
    public void onAccountCleared() {

    }

    @Override
    public void showPushSetting(BaseResponse<PushMsgSettingInfo> response) {
        // With a null response, both fields stay at 0 and the switches stay as the layout set
        // them.
        if (response != null) {
            systemNotify = response.getData().getSystemNotifyStatus();
            teamNotify = response.getData().getTeamNotifyStatus();
            // The flag goes up before the first setChecked and comes down after the last, so
            // neither programmatic change is sent back as a save.
            loadingSettings = true;
            // Any status other than 1 shows the switch as off, but the field keeps the raw value,
            // and that value is sent as it is when the other switch is next toggled.
            if (systemNotify == 1) {
                switchSystem.setChecked(true);
            } else {
                switchSystem.setChecked(false);
            }
            if (teamNotify == 1) {
                switchTeam.setChecked(true);
            } else {
                switchTeam.setChecked(false);
            }
            loadingSettings = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check is done in onResume rather than once, so coming back from the system settings
        // screen refreshes the text.
        if (AppUtils.areNotificationsEnabled(this)) {
            mTvNotificationEnabled.setText("已开启");
        } else {
            mTvNotificationEnabled.setText("未开启");
        }
    }
}
