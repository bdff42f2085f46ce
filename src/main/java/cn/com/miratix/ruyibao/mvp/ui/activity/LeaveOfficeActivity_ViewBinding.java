/*
 * Butter Knife binder for LeaveOfficeActivity: the constructor assigns the three state lines and
 * the two button views found in the source view, and unbind sets them to null. The activity
 * attaches its own click handlers, so there are no listeners to remove here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the state lines and the apply and cancel buttons.
 */
public class LeaveOfficeActivity_ViewBinding implements Unbinder {
  private LeaveOfficeActivity target;

  public LeaveOfficeActivity_ViewBinding(LeaveOfficeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if an id is not in the layout or its view is
    // not a TextView.
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tv_leave_status, "field 'tvLeaveStatus'", TextView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvReviewComment = Utils.findRequiredViewAsType(source, R.id.tv_review_comment, "field 'tvReviewComment'", TextView.class);
    target.tvApplyLeave = Utils.findRequiredViewAsType(source, R.id.tv_apply_leave, "field 'tvApplyLeave'", TextView.class);
    target.tvCancelLeave = Utils.findRequiredViewAsType(source, R.id.tv_cancel_leave, "field 'tvCancelLeave'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveOfficeActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeaveStatus = null;
    target.tvLeaveTime = null;
    target.tvReviewComment = null;
    target.tvApplyLeave = null;
    target.tvCancelLeave = null;
  }
}
