/*
 * Connects ChangePassWordActivity's fields to the views of its layout and routes two clicks to its
 * onClick. The constructor looks up six views by id under the source view, writes each into a
 * field of the activity, and attaches click listeners to the countdown text and the submit button.
 * unbind reverses this: it nulls those fields, removes both listeners and drops the activity, and
 * it can run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

/**
 * Binds the views and click handlers declared by annotations in ChangePassWordActivity.
 */
public class ChangePassWordActivity_ViewBinding implements Unbinder {
  private ChangePassWordActivity target;

  /**
   * Kept so unbind can still detach the listener after target.tvCountdown has been set to null.
   */
  private View viewTvCountdown;

  private View viewBtnLogin;

  public ChangePassWordActivity_ViewBinding(final ChangePassWordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at binding time if the id is missing or the view has another type,
    // and the description string names the field in that error.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'tvCountdown' and method 'onClick'");
    target.tvCountdown = Utils.castView(view, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    viewTvCountdown = view;
    // Both listeners call the same onClick with the clicked view, so the activity must tell the
    // two apart by id. The debouncing base ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etAginPassword = Utils.findRequiredViewAsType(source, R.id.et_agin_password, "field 'etAginPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCountdown = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etAginPassword = null;
    target.btnLogin = null;

    viewTvCountdown.setOnClickListener(null);
    viewTvCountdown = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
