/*
 * Looks up CashDepositHolder's four text views by id when constructed and nulls them on unbind.
 * Every lookup is required, and unbind throws on a second call.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class CashDepositHolder_ViewBinding implements Unbinder {
  private CashDepositHolder target;

  public CashDepositHolder_ViewBinding(CashDepositHolder target, View source) {
    this.target = target;

    // The ids tv_name and tv_time also appear in other rows, but each lookup searches only under
    // this row's source view, so they do not clash.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    CashDepositHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields, so the check above catches any later
    // call.
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvAccountBalance = null;
  }
}
