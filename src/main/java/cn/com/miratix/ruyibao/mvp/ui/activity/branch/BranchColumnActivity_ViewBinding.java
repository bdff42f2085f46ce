/*
 * Looks up the four views BranchColumnActivity uses for its toolbar icon, tabs, pager and
 * clean-unread button, and stores them in its fields. unbind sets them back to null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the toolbar icon row, the tabs, the pager and the clean-unread button.
 */
public class BranchColumnActivity_ViewBinding implements Unbinder {
  private BranchColumnActivity target;

  /**
   * A missing id or a view of another class throws here, before initData can touch any of these
   * fields.
   */
  public BranchColumnActivity_ViewBinding(BranchColumnActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvCleanRead = Utils.findRequiredViewAsType(source, R.id.tv_clean_read, "field 'tvCleanRead'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchColumnActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvCleanRead = null;
  }
}
