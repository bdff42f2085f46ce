/*
 * Fills LifeInsuranceHolder's month and money TextViews from the row view and releases them in
 * unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class LifeInsuranceHolder_ViewBinding implements Unbinder {
  private LifeInsuranceHolder target;

  public LifeInsuranceHolder_ViewBinding(LifeInsuranceHolder target, View source) {
    this.target = target;

    // A lookup throws when either id is missing from source or is not a TextView.
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws at the check above.
    this.target = null;

    target.tv_month = null;
    target.tv_money = null;
  }
}
