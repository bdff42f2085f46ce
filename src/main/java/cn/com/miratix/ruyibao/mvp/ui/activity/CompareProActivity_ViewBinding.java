/*
 * Connects CompareProActivity's @BindView fields to views in an inflated layout and clears them
 * again. The constructor looks up each id under source, checks the view's type and assigns it to
 * the matching package-visible field on the target. unbind nulls the same seven fields and forgets
 * the target.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

public class CompareProActivity_ViewBinding implements Unbinder {
  private CompareProActivity target;

  @UiThread
  public CompareProActivity_ViewBinding(CompareProActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if an id is missing or the view has
    // another type, so the layout must contain all seven views.
    target.iv_loader = Utils.findRequiredViewAsType(source, R.id.iv_loader, "field 'iv_loader'", ImageView.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
    target.mLinearCenterBadnet = Utils.findRequiredViewAsType(source, R.id.linear_center_badnet, "field 'mLinearCenterBadnet'", RelativeLayout.class);
    target.ivNotNetLeftBack = Utils.findRequiredViewAsType(source, R.id.ivNotNetLeftBack, "field 'ivNotNetLeftBack'", ImageView.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareProActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_loader = null;
    target.mTvCenterBadnet = null;
    target.mLinearCenterBadnet = null;
    target.ivNotNetLeftBack = null;
    target.mTopProgress = null;
    target.linear_content = null;
    target.frameLayout = null;
  }
}
