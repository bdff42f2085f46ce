/*
 * Finds the renewal alert row's text views by id and assigns them to the matching fields of the
 * holder. If an id is missing or a view is not a TextView, the lookup fails with an error that
 * names the field. unbind sets the same fields to null and forgets the holder. A repeated unbind
 * throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class RenewalAlertHolder_ViewBinding implements Unbinder {
  private RenewalAlertHolder target;

  /**
   * Every field is set before the constructor returns, so the holder can be bound right after this
   * object is created.
   */
  public RenewalAlertHolder_ViewBinding(RenewalAlertHolder target, View source) {
    this.target = target;

    target.tvInsuredName = Utils.findRequiredViewAsType(source, R.id.tv_insured_name, "field 'tvInsuredName'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvOrderEndDate = Utils.findRequiredViewAsType(source, R.id.tv_order_end_date, "field 'tvOrderEndDate'", TextView.class);
    target.tvOrderOverDate = Utils.findRequiredViewAsType(source, R.id.tv_order_over_date, "field 'tvOrderOverDate'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalAlertHolder target = this.target;
    // A null target means unbind has already run; the target is cleared before the fields so that
    // this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuredName = null;
    target.tvProName = null;
    target.tvPremium = null;
    target.tvOrderEndDate = null;
    target.tvOrderOverDate = null;
    target.tvOrderDetail = null;
    target.tv_days = null;
  }
}
