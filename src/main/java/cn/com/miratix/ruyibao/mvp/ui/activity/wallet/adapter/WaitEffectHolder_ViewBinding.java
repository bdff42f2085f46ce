/*
 * Implements ButterKnife's Unbinder for WaitEffectHolder: the constructor looks up ten child views
 * of the row by id and stores them in the holder's fields, and unbind clears them again.
 * Construction must come before unbind, and unbind can succeed only once per binder because the
 * stored target is nulled on the first call.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class WaitEffectHolder_ViewBinding implements Unbinder {
  private WaitEffectHolder target;

  public WaitEffectHolder_ViewBinding(WaitEffectHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // row or the view has a different type, so the row layout must contain all ten views.
    target.tvInsurancePolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_insurance_policy_num, "field 'tvInsurancePolicyNum'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
    target.tvPolicyHolder = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder, "field 'tvPolicyHolder'", TextView.class);
    target.tvUnpolicyHolder = Utils.findRequiredViewAsType(source, R.id.tv_unpolicy_holder, "field 'tvUnpolicyHolder'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitEffectHolder target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsurancePolicyNum = null;
    target.tvOrderName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.ivOrderPic = null;
    target.tvPolicyHolder = null;
    target.tvUnpolicyHolder = null;
    target.tvPremium = null;
    target.tvServiceMoney = null;
    target.tvPlanMoney = null;
  }
}
