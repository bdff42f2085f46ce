/*
 * Connects PushMsgActivity's fields to views in the given layout root and sends taps on the
 * message-setting row to the activity's onClick; unbind undoes both. The constructor runs once
 * against an inflated layout, and unbind may run only once after it, because a cleared target
 * makes a second call throw.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PushMsgActivity_ViewBinding implements Unbinder {
  private PushMsgActivity target;

  /**
   * Kept so unbind can remove the click listener from the same row after the activity's field has
   * been nulled.
   */
  private View linearMsgSettingView;

  public PushMsgActivity_ViewBinding(final PushMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_msg_setting, "field 'linear_msg_setting' and method 'onClick'");
    target.linear_msg_setting = Utils.castView(view, R.id.linear_msg_setting, "field 'linear_msg_setting'", LinearLayout.class);
    linearMsgSettingView = view;
    // Butter Knife's debouncing listener ignores further taps until the current one has been
    // handled, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNotificationEnabled = Utils.findRequiredViewAsType(source, R.id.tv_notificationEnabled, "field 'mTvNotificationEnabled'", TextView.class);
    target.switchSystem = Utils.findRequiredViewAsType(source, R.id.switch_system, "field 'switchSystem'", SwitchCompat.class);
    target.switchTeam = Utils.findRequiredViewAsType(source, R.id.switch_team, "field 'switchTeam'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PushMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_msg_setting = null;
    target.mTvNotificationEnabled = null;
    target.switchSystem = null;
    target.switchTeam = null;

    linearMsgSettingView.setOnClickListener(null);
    linearMsgSettingView = null;
  }
}
