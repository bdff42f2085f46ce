/*
 * Binds MySettingActivity's six setting rows, its logout text and its version label from the
 * inflated layout into the activity's fields. Seven of these views get a debouncing click
 * listener, and every listener forwards to the activity's single onClick, which tells the views
 * apart by id. The version label gets no listener. unbind nulls every field and removes every
 * listener, and it throws if called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  /**
   * Each clickable view is held here as well, because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View viewPhoneChange;

  private View viewChangeLoginPass;

  private View viewWithdrawalPass;

  private View viewMsgPushSetting;

  private View viewThreeAuthorized;

  private View viewCurrentVersion;

  private View viewLoginout;

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is looked up untyped, cast to its
    // field's type, saved in its own field, and then given its listener.
    View view;
    // The description names both the field and the method, so the error raised for a missing id
    // says which binding needs it.
    view = Utils.findRequiredView(source, R.id.linear_phone_change, "field 'linearPhoneChange' and method 'onClick'");
    target.linearPhoneChange = Utils.castView(view, R.id.linear_phone_change, "field 'linearPhoneChange'", LinearLayout.class);
    viewPhoneChange = view;
    // The debouncing listener ignores clicks that come before the previous click has been
    // released, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_change_login_pass, "field 'linearChangeLoginPass' and method 'onClick'");
    target.linearChangeLoginPass = Utils.castView(view, R.id.linear_change_login_pass, "field 'linearChangeLoginPass'", LinearLayout.class);
    viewChangeLoginPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_withdrawal_pass, "field 'linearWithdrawalPass' and method 'onClick'");
    target.linearWithdrawalPass = Utils.castView(view, R.id.linear_withdrawal_pass, "field 'linearWithdrawalPass'", LinearLayout.class);
    viewWithdrawalPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_msg_push_setting, "field 'linearMsgPushSetting' and method 'onClick'");
    target.linearMsgPushSetting = Utils.castView(view, R.id.linear_msg_push_setting, "field 'linearMsgPushSetting'", LinearLayout.class);
    viewMsgPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liear_three_authorized, "field 'liearThreeAuthorized' and method 'onClick'");
    target.liearThreeAuthorized = Utils.castView(view, R.id.liear_three_authorized, "field 'liearThreeAuthorized'", LinearLayout.class);
    viewThreeAuthorized = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version row also gets a listener, even though the activity's onClick does nothing for
    // its id.
    view = Utils.findRequiredView(source, R.id.linear_current_version, "field 'linearCurrentVersion' and method 'onClick'");
    target.linearCurrentVersion = Utils.castView(view, R.id.linear_current_version, "field 'linearCurrentVersion'", LinearLayout.class);
    viewCurrentVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
    target.tvLoginout = Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
    viewLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version label is the only view here bound without a click listener.
    target.tv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'tv_current_version'", TextView.class);
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails here rather than
    // running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearPhoneChange = null;
    target.linearChangeLoginPass = null;
    target.linearWithdrawalPass = null;
    target.linearMsgPushSetting = null;
    target.liearThreeAuthorized = null;
    target.linearCurrentVersion = null;
    target.tvLoginout = null;
    target.tv_current_version = null;

    // Removing each listener drops the view's reference to the anonymous class, and that class
    // refers to the activity.
    viewPhoneChange.setOnClickListener(null);
    viewPhoneChange = null;
    viewChangeLoginPass.setOnClickListener(null);
    viewChangeLoginPass = null;
    viewWithdrawalPass.setOnClickListener(null);
    viewWithdrawalPass = null;
    viewMsgPushSetting.setOnClickListener(null);
    viewMsgPushSetting = null;
    viewThreeAuthorized.setOnClickListener(null);
    viewThreeAuthorized = null;
    viewCurrentVersion.setOnClickListener(null);
    viewCurrentVersion = null;
    viewLoginout.setOnClickListener(null);
    viewLoginout = null;
  }
}
