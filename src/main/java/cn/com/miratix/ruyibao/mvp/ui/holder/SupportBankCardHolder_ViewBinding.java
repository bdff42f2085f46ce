/*
 * Binds the logo image view and the bank name text view of a SupportBankCardHolder to views found
 * in its row. On unbind it nulls them, so the holder keeps no references to those views.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SupportBankCardHolder_ViewBinding implements Unbinder {
  private SupportBankCardHolder target;

  public SupportBankCardHolder_ViewBinding(SupportBankCardHolder target, View source) {
    this.target = target;

    target.ivBankcard = Utils.findRequiredViewAsType(source, R.id.iv_bankcard, "field 'ivBankcard'", ImageView.class);
    target.tvBankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tvBankname'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportBankCardHolder target = this.target;
    // Throws if an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankcard = null;
    target.tvBankname = null;
  }
}
