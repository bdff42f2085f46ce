/*
 * Assigns PlanIncomeHolder's six TextViews from the row view and clears them on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PlanIncomeHolder_ViewBinding implements Unbinder {
  private PlanIncomeHolder target;

  /**
   * The ids match ones that NolifeHolder_ViewBinding also looks up. Each lookup searches only this
   * source view, so rows of either kind stay apart.
   */
  public PlanIncomeHolder_ViewBinding(PlanIncomeHolder target, View source) {
    this.target = target;

    // Any id absent from source, or bound to a view that is not a TextView, throws here and names
    // the field in the message.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvBeforeTaxesService = Utils.findRequiredViewAsType(source, R.id.tv_before_taxes_service, "field 'tvBeforeTaxesService'", TextView.class);
    target.tvAfterTaxesService = Utils.findRequiredViewAsType(source, R.id.tv_after_taxes_service, "field 'tvAfterTaxesService'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanIncomeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null first, so a second unbind throws at the check above.
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.tvOrderDate = null;
    target.tvProName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvBeforeTaxesService = null;
    target.tvAfterTaxesService = null;
  }
}
