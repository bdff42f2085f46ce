/*
 * Copies five views from a source view hierarchy into MainActivity's fields, and unbind() clears
 * them again. Every lookup is required and typed: the constructor fails if an id is missing or its
 * view has the wrong class. unbind() can run only once per binding.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.AttachTextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mMainFrame'", FrameLayout.class);
    target.mNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mNavigation'", BottomNavigationView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewstatutsbar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatutsbar'");
    target.linear_dynamic_tip = Utils.findRequiredViewAsType(source, R.id.linear_dynamic_tip, "field 'linear_dynamic_tip'", LinearLayout.class);
    target.tv_domainurl = Utils.findRequiredViewAsType(source, R.id.tv_domainurl, "field 'tv_domainurl'", AttachTextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer references the activity.
    this.target = null;

    target.mMainFrame = null;
    target.mNavigation = null;
    target.viewstatutsbar = null;
    target.linear_dynamic_tip = null;
    target.tv_domainurl = null;
  }
}
