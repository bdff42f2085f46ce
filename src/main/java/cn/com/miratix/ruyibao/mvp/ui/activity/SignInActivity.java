/*
 * Daily sign-in screen. initData asks the presenter for the current state, and the presenter
 * answers through showSignResult. A tap on the sign button calls sign, whose answer arrives in
 * showSignStatus; that method marks today as signed, redraws through showSignResult and passes the
 * day count on to signdayTextHint. Clicks reach onClick through the view binding, not through
 * listeners set in this class.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.di.DaggerSignInComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SignInPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 每日签到: the days signed so far, the points, the sign button (off once today is signed) and
 * the way to the mall where the points are spent.
 */
public class SignInActivity extends BaseActivity<SignInPresenter> implements SignView {
    @BindView(R.id.tv_sign_days)
    TextView tvSignDays;
    @BindView(R.id.tv_sign_points)
    TextView tvSignPoints;
    @BindView(R.id.tv_sign_dates)
    TextView tvSignDates;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_go_mall)
    TextView tvGoMall;

    /**
     * Created on the first showLoading and reused after that, so repeated loading calls never
     * stack dialogs.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSignInComponent.builder()
                .appComponent(appComponent)
                .signInModule(this)
                .build()
                .injectSignInActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("每日签到");
        // The presenter's answer arrives in showSignResult.
        mPresenter.getSignInfo();
    }

    /**
     * Reached from the binding's debounced listener; only the sign button and the mall link are
     * routed here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                mPresenter.sign();
                break;
            case R.id.tv_go_mall:
                mPresenter.getDingDingMall();
                break;
        }
    }

    /**
     * The state on opening the page.
     */
    @Override
    public void showSignResult(SignResponse response) {
        // For example, getSingInDays 5 and getPoints 30 show "已连续签到5天" and "30叮豆".
        tvSignDays.setText("已连续签到" + response.getSingInDays() + "天");
        tvSignPoints.setText(response.getPoints() + "叮豆");
        // Null signs give an empty line. Otherwise the entries are joined with two spaces, so
        // ["1", "2"] shows "1  2".
        tvSignDates.setText(response.getSigns() == null ? "" : android.text.TextUtils.join("  ", response.getSigns()));
        // The button is disabled and relabelled once today is signed, which blocks a second sign
        // on the same day.
        tvSign.setEnabled(!response.isToday());
        tvSign.setText(response.isToday() ? "今日已签到" : "签到");
    }

    /**
     * The answer to signing today; every seventh day the box hint is shown.
     */
    @Override
    public void showSignStatus(SignResponse signResponse) {
        // The flag is forced to true before the redraw, so the button turns off at once whatever
        // the response carried.
        signResponse.setToday(true);
        showSignResult(signResponse);
        showMessage("签到成功");
        mPresenter.signdayTextHint(signResponse.getSingInDays());
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog is built on first use only.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // A hide that comes before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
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
