/*
 * Binds four views of StartPageActivity's layout to its fields and routes clicks on the skip area
 * to the activity's onClick(View). Because of that listener, llSkip is also kept in llSkipRef.
 * unbind nulls the fields, detaches that listener, and throws if called again.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class StartPageActivity_ViewBinding implements Unbinder {
  private StartPageActivity target;

  private View llSkipRef;

  public StartPageActivity_ViewBinding(final StartPageActivity target, View source) {
    this.target = target;

    View view;
    target.imgPage = Utils.findRequiredViewAsType(source, R.id.img_page, "field 'imgPage'", ImageView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onClick'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    llSkipRef = view;
    // Clicks that arrive before the previous one has been handled are dropped, and the clicked
    // view is passed on so onClick can match its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPage = null;
    target.tvCountdown = null;
    target.llSkip = null;
    target.iv_logo = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // references the activity.
    llSkipRef.setOnClickListener(null);
    llSkipRef = null;
  }
}
