/*
 * Butter Knife binder for ChangePhoneActivity: the constructor looks up seven views in the given
 * source view and assigns them to the activity's fields, and unbind clears them again. Only fields
 * are bound, with no listeners, so unbind has nothing to detach. Build it after the activity's
 * layout is in place, and call unbind at most once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the old number, both code fields with their countdown buttons, the new number and the submit button.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and nulling it is what makes a second unbind fail.
   */
  private ChangePhoneActivity target;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if its id is missing
    // from the layout or its view has another type.
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    target.etOldCode = Utils.findRequiredViewAsType(source, R.id.et_old_code, "field 'etOldCode'", EditText.class);
    target.tvOldCountdown = Utils.findRequiredViewAsType(source, R.id.tv_old_countdown, "field 'tvOldCountdown'", TextView.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", EditText.class);
    target.tvNewCountdown = Utils.findRequiredViewAsType(source, R.id.tv_new_countdown, "field 'tvNewCountdown'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldPhone = null;
    target.etOldCode = null;
    target.tvOldCountdown = null;
    target.etNewPhone = null;
    target.etNewCode = null;
    target.tvNewCountdown = null;
    target.tvSubmit = null;
  }
}
