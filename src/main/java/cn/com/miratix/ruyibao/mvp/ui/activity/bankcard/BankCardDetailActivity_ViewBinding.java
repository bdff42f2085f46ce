/*
 * Sets the card-detail activity's five views from the inflated layout when the activity is bound,
 * and nulls them all on unbind so the activity holds no views afterwards.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the card lines and the change and unbind buttons.
 */
public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvChangeCard = Utils.findRequiredViewAsType(source, R.id.tv_change_card, "field 'tvChangeCard'", TextView.class);
    target.tvUnbindCard = Utils.findRequiredViewAsType(source, R.id.tv_unbind_card, "field 'tvUnbindCard'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same five fields set in the constructor are cleared here.
    target.tvBankName = null;
    target.tvBankCard = null;
    target.tvOwner = null;
    target.tvChangeCard = null;
    target.tvUnbindCard = null;
  }
}
