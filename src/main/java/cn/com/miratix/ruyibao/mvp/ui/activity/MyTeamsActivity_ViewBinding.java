/*
 * Binds four required views of the teams screen to the fields of a MyTeamsActivity and clears them
 * again. The constructor must run against the inflated layout before the activity reads those
 * fields, and unbind must come at most once, after the activity is done with them.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the toolbar icon row, the tabs, the pager and the empty view container.
 */
public class MyTeamsActivity_ViewBinding implements Unbinder {
  private MyTeamsActivity target;

  /**
   * Each lookup throws if its id is missing from source or has another type. The quoted field name
   * is there so that error can say which field failed.
   */
  public MyTeamsActivity_ViewBinding(MyTeamsActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  /**
   * The target is nulled first, so a second call throws instead of clearing a detached activity
   * twice.
   */
  @Override
  public void unbind() {
    MyTeamsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tablayout = null;
    target.viewpager = null;
    target.linearNotResult = null;
  }
}
