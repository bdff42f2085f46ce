/*
 * Connects a RenewalReminderHolder to its layout. The constructor finds each view by id under the
 * source view and stores it in the matching holder field, and unbind sets those fields back to
 * null. The binding holds its target only until unbind, and a second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class RenewalReminderHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null here means the bindings were already cleared.
   */
  private RenewalReminderHolder target;

  public RenewalReminderHolder_ViewBinding(RenewalReminderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type, and the quoted field name identifies the field in that failure.
    target.tvRealDate = Utils.findRequiredViewAsType(source, R.id.tv_real_date, "field 'tvRealDate'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvGetmoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_getmoney_count, "field 'tvGetmoneyCount'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvPolicyHolder = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder, "field 'tvPolicyHolder'", TextView.class);
    target.tvRecognizee = Utils.findRequiredViewAsType(source, R.id.tv_recognizee, "field 'tvRecognizee'", TextView.class);
    target.tvOrderPic = Utils.findRequiredViewAsType(source, R.id.tv_order_pic, "field 'tvOrderPic'", ImageView.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'mSwitchBtn'", ImageView.class);
    target.tv_order_enddate = Utils.findRequiredViewAsType(source, R.id.tv_order_enddate, "field 'tv_order_enddate'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalReminderHolder target = this.target;
    // The target is copied to a local and this.target cleared before any field is nulled, so a
    // repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to views of a layout that is no longer
    // bound.
    target.tvRealDate = null;
    target.tvOrderName = null;
    target.tvOrderNumber = null;
    target.tvGetmoneyCount = null;
    target.tvPremium = null;
    target.tvPolicyHolder = null;
    target.tvRecognizee = null;
    target.tvOrderPic = null;
    target.mSwitchBtn = null;
    target.tv_order_enddate = null;
    target.tv_mobile = null;
  }
}
