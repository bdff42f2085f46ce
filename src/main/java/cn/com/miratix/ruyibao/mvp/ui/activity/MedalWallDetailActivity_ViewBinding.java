/*
 * Binds MedalWallDetailActivity's views from a source view into its fields and routes clicks on
 * the back icon and the share button to its onClick. Each lookup throws if the id is missing or of
 * the wrong type, and the description string names the field. unbind reverses all of this exactly
 * once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

public class MedalWallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MedalWallDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewIvLeftBack;

  private View viewTvGoShare;

  public MedalWallDetailActivity_ViewBinding(final MedalWallDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onClick'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    viewIvLeftBack = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_go_share, "field 'tvGoShare' and method 'onClick'");
    target.tvGoShare = Utils.castView(view, R.id.tv_go_share, "field 'tvGoShare'", TextView.class);
    viewTvGoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", ScrollFrameLayout.class);
  }

  @Override
  public void unbind() {
    MedalWallDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.ivLeftBack = null;
    target.viewpager = null;
    target.tvMedalName = null;
    target.tvMedalCount = null;
    target.progress = null;
    target.tvGoShare = null;
    target.tvGetTime = null;
    target.tvGet = null;
    target.fragmelayout = null;

    // Clearing the listeners drops the views' references back to the activity.
    viewIvLeftBack.setOnClickListener(null);
    viewIvLeftBack = null;
    viewTvGoShare.setOnClickListener(null);
    viewTvGoShare = null;
  }
}
