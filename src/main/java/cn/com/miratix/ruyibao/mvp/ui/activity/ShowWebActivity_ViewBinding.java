/*
 * Binds the views of the web page screen into a ShowWebActivity and wires its clickable views to
 * onClick through ButterKnife's debouncing listener. The required views throw if absent, while the
 * entries of clickViews are allowed to be null. clickViews is kept as state so unbind can detach
 * the same listeners it attached.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

/**
 * Binds the views of ShowWebActivity and routes the clicks of back, the no-network back, close and
 * the view with id 2131362850 to onClick. That last id is a numeric one that the layout may not
 * hold: it is bound only when found.
 */
public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  /**
   * Holds the exact views that were given listeners, so unbind can remove them without looking
   * them up again.
   */
  private View[] clickViews;

  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mIvleftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'mIvleftBack'", ImageView.class);
    target.mLinearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'mLinearTitle'", LinearLayout.class);
    target.mLinearCenterBadnet = Utils.findRequiredViewAsType(source, R.id.linear_center_badnet, "field 'mLinearCenterBadnet'", RelativeLayout.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.ivNotNetLeftBack = Utils.findRequiredViewAsType(source, R.id.ivNotNetLeftBack, "field 'ivNotNetLeftBack'", ImageView.class);
    target.iv_loader = Utils.findRequiredViewAsType(source, R.id.iv_loader, "field 'iv_loader'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View, with no type check, because only its presence is needed.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");

    // findViewById returns null for an id the layout does not contain. That is why this array may
    // hold null and why both loops check each entry.
    clickViews = new View[] {target.mIvleftBack, target.ivNotNetLeftBack, target.iv_close, source.findViewById(2131362850)};
    for (View view : clickViews) {
      if (view != null) {
        // DebouncingOnClickListener drops a second click that arrives before the first one's frame
        // has passed, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
      }
    }
  }

  @Override
  public void unbind() {
    ShowWebActivity target = this.target;
    // Throws on a second call, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_content = null;
    target.right_iv = null;
    target.iv_close = null;
    target.frameLayout = null;
    target.tvTitle = null;
    target.mIvleftBack = null;
    target.mLinearTitle = null;
    target.mLinearCenterBadnet = null;
    target.mTvCenterBadnet = null;
    target.mTopProgress = null;
    target.ivNotNetLeftBack = null;
    target.iv_loader = null;
    target.toolbar = null;
    target.viewstatusBar = null;

    // Listeners are cleared before clickViews is dropped; without this, the views would keep
    // calling into a finished activity.
    for (View view : clickViews) {
      if (view != null) view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
