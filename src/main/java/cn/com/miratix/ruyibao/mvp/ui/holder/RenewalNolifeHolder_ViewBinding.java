/*
 * Finds each view of the renewal reminder order row by id and assigns it to the matching field of
 * the holder. If a view is missing, or a typed lookup finds the wrong class, it fails with an
 * error that names the field. The fields include some that setData never writes, so the layout
 * must still contain those ids. unbind sets every bound field to null and forgets the holder. A
 * second unbind throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class RenewalNolifeHolder_ViewBinding implements Unbinder {
  private RenewalNolifeHolder target;

  /**
   * All lookups happen here, so the holder's fields are ready as soon as this object exists. The
   * order of the lookups has no effect.
   */
  public RenewalNolifeHolder_ViewBinding(RenewalNolifeHolder target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderEnddate = Utils.findRequiredViewAsType(source, R.id.tv_order_enddate, "field 'tvOrderEnddate'", TextView.class);
    // view111 is bound as a plain View through findRequiredView, so only its presence is checked,
    // not its type.
    target.view111 = Utils.findRequiredView(source, R.id.view111, "field 'view111'");
    target.tvPolicyHolder = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder, "field 'tvPolicyHolder'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvOrderPic = Utils.findRequiredViewAsType(source, R.id.tv_order_pic, "field 'tvOrderPic'", ImageView.class);
    target.tvRecognizee = Utils.findRequiredViewAsType(source, R.id.tv_recognizee, "field 'tvRecognizee'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'tvInsuranceNumber'", TextView.class);
    target.tvOrderEffectiveDateCount = Utils.findRequiredViewAsType(source, R.id.tv_order_effective_date, "field 'tvOrderEffectiveDateCount'", TextView.class);
    target.linearresult = Utils.findRequiredViewAsType(source, R.id.linearresult, "field 'linearresult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenewalNolifeHolder target = this.target;
    // The stored target acts as the bound flag; it is cleared before the fields are set to null,
    // so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvOrderEnddate = null;
    target.view111 = null;
    target.tvPolicyHolder = null;
    target.tvPremium = null;
    target.tvOrderPic = null;
    target.tvRecognizee = null;
    target.tvOrderNumber = null;
    target.tvInsuranceNumber = null;
    target.tvOrderEffectiveDateCount = null;
    target.linearresult = null;
  }
}
