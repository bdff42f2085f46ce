/*
 * Binds the sign-in screen's texts into a SignInActivity and routes the sign button and the mall
 * link to its onClick through a debouncing listener. unbind drops the fields and detaches those
 * listeners, and may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the sign-in texts; the sign button and the mall link go to onClick.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View[] clickViews;

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.tvSignPoints = Utils.findRequiredViewAsType(source, R.id.tv_sign_points, "field 'tvSignPoints'", TextView.class);
    target.tvSignDates = Utils.findRequiredViewAsType(source, R.id.tv_sign_dates, "field 'tvSignDates'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign' and method 'onClick'", TextView.class);
    target.tvGoMall = Utils.findRequiredViewAsType(source, R.id.tv_go_mall, "field 'tvGoMall' and method 'onClick'", TextView.class);
    // Both views are required lookups and cannot be null here, so the loops below need no null
    // check.
    clickViews = new View[]{target.tvSign, target.tvGoMall};
    for (View view : clickViews) {
      // The debouncing listener drops a second tap that comes within the same frame, so one quick
      // double tap signs only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // Throws on a repeated unbind, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignDays = null;
    target.tvSignPoints = null;
    target.tvSignDates = null;
    target.tvSign = null;
    target.tvGoMall = null;

    // Detaching the listeners keeps the views from calling onClick on an activity that has been
    // unbound.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
