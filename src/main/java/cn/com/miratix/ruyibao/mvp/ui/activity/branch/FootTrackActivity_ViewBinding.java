/*
 * Looks up the tab strip and view pager for a FootTrackActivity by id, casts each to its field
 * type and fails if either is missing. unbind clears its own target and then nulls both fields,
 * and a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FootTrackActivity_ViewBinding implements Unbinder {
  private FootTrackActivity target;

  public FootTrackActivity_ViewBinding(FootTrackActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    FootTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
