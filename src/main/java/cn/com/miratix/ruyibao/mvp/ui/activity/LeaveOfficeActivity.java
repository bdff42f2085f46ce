/*
 * Shows and changes the member's leave application. initData wires the apply and cancel buttons to
 * the presenter and requests the current state. Every reply lands in showLeave, which sets the
 * status, time and review lines and decides which button shows. After a submit or a cancel, the
 * activity requests the state again so the lines and buttons follow the new record. Loading,
 * messages and launches are served to callers of the view contract.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LeaveOfficeSuccessDialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.di.DaggerLeaveOfficeComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;
import cn.com.miratix.ruyibao.mvp.presenter.LeaveOfficePresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 申请离职: the state of the member's application (none, under review, passed, refused with the
 * reviewer's comment), "申请离职" while none is pending and "撤销申请" while one is.
 */
public class LeaveOfficeActivity extends BaseActivity<LeaveOfficePresenter> implements LeaveView {
    /**
     * reviewStatus of an application still under review.
     */
    private static final int STATUS_REVIEWING = 0;
    /**
     * reviewStatus of an approved application; any value other than this and STATUS_REVIEWING is
     * shown as refused.
     */
    private static final int STATUS_PASSED = 1;

    @BindView(R.id.tv_leave_status)
    TextView tvLeaveStatus;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_review_comment)
    TextView tvReviewComment;
    @BindView(R.id.tv_apply_leave)
    TextView tvApplyLeave;
    @BindView(R.id.tv_cancel_leave)
    TextView tvCancelLeave;

    /**
     * Created on the first showLoading and reused for every later request.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLeaveOfficeComponent.builder()
                .appComponent(appComponent)
                .leaveOfficeModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_leave_office;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("申请离职");
        // The buttons do no checks of their own; only the visibility set in showLeave limits each
        // action to a fitting state.
        tvApplyLeave.setOnClickListener(v -> mPresenter.submitLeave());
        tvCancelLeave.setOnClickListener(v -> mPresenter.cancelLeave());
        mPresenter.getLeaveInfo();
    }

    /**
     * data is null while the member has never applied.
     */
    @Override
    public void showLeave(LeaveResponse data) {
        // Computed once and reused below, so the status text and both buttons agree.
        boolean pending = data != null && data.getReviewStatus() == STATUS_REVIEWING;
        if (data == null) {
            // The time and comment lines are emptied so that text from an earlier application does
            // not linger after a reload.
            tvLeaveStatus.setText("您还未申请离职");
            tvLeaveTime.setText("");
            tvReviewComment.setText("");
        } else {
            // Status 0 reads 审核中, 1 reads 已通过, and any other value, for example 2, reads 未通过.
            tvLeaveStatus.setText(pending ? "离职申请审核中" : data.getReviewStatus() == STATUS_PASSED ? "离职申请已通过" : "离职申请未通过");
            // A missing time leaves the line empty instead of showing the prefix alone.
            tvLeaveTime.setText(data.getCreateTime() == null ? "" : "申请时间：" + DateUtils.longtoString(data.getCreateTime(), "yyyy-MM-dd HH:mm"));
            tvReviewComment.setText(ArmsUtils.isEmpty(data.getReviewComment()) ? "" : "审核意见：" + data.getReviewComment());
        }
        // Apply shows when there is no application or it was refused, and hides while one is
        // pending or after it passed; cancel shows only while pending. With status 2, for example,
        // apply is visible and cancel is hidden.
        tvApplyLeave.setVisibility(pending || (data != null && data.getReviewStatus() == STATUS_PASSED) ? View.GONE : View.VISIBLE);
        tvCancelLeave.setVisibility(pending ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLeaveSubmitted() {
        // The one-button notice that the application went in; the state reloads behind it.
        new LeaveOfficeSuccessDialog(this).show();
        mPresenter.getLeaveInfo();
    }

    @Override
    public void onLeaveDeleted() {
        showMessage("离职申请已撤销");
        // Reloads so the status lines and buttons follow the withdrawn application.
        mPresenter.getLeaveInfo();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Null messages fail here immediately.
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
