/*
 * Looks up seven views of BindCardSecondActivity's layout by id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. Nothing here handles clicks.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the card lines, the holder, phone and code fields and the two buttons.
 */
public class BindCardSecondActivity_ViewBinding implements Unbinder {
  private BindCardSecondActivity target;

  /**
   * Each lookup throws if the id is absent from source or the view is of another class. The
   * activity therefore never gets a partly bound set from a layout that lacks one of these views.
   */
  public BindCardSecondActivity_ViewBinding(BindCardSecondActivity target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.et_owner, "field 'etOwner'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCardSecondActivity target = this.target;
    // target is taken and cleared before the fields, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankCard = null;
    target.etOwner = null;
    target.etPhone = null;
    target.etSmsCode = null;
    target.tvSendCode = null;
    target.tvBind = null;
  }
}
