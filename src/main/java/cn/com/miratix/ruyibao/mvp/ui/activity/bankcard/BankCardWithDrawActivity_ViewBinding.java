/*
 * Sets the withdraw activity's card line, balance line, amount field and two buttons from the
 * inflated layout, and nulls them on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the card line, the balance, the amount field and the two buttons.
 */
public class BankCardWithDrawActivity_ViewBinding implements Unbinder {
  private BankCardWithDrawActivity target;

  public BankCardWithDrawActivity_ViewBinding(BankCardWithDrawActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or has the wrong type, for
    // example if et_amount is not an EditText.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvWithdrawAll = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
  }

  @Override
  public void unbind() {
    BankCardWithDrawActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five fields set in the constructor are cleared, so the activity no longer holds its
    // views.
    target.tvBankName = null;
    target.tvAvailable = null;
    target.etAmount = null;
    target.tvWithdrawAll = null;
    target.tvWithdraw = null;
  }
}
