/*
 * Butter Knife binder for HonorDetailActivity: the constructor fills the tab strip, pager and
 * summary fields from the source view, and unbind clears them, throwing if it is called twice.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the tab strip, the pager and the summary line.
 */
public class HonorDetailActivity_ViewBinding implements Unbinder {
  private HonorDetailActivity target;

  public HonorDetailActivity_ViewBinding(HonorDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when its id is missing
    // or its view has another type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvHonorSummary = Utils.findRequiredViewAsType(source, R.id.tv_honor_summary, "field 'tvHonorSummary'", TextView.class);
  }

  @Override
  public void unbind() {
    HonorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, which is what makes a repeated unbind throw.
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tvHonorSummary = null;
  }
}
