/*
 * Sets the first binding step's card field, next button and supported-banks link from the inflated
 * layout, and nulls them on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the card number field, the next button and the supported-banks link.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout.
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSupportBank = Utils.findRequiredViewAsType(source, R.id.tv_support_bank, "field 'tvSupportBank'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankCard = null;
    target.tvNext = null;
    target.tvSupportBank = null;
  }
}
