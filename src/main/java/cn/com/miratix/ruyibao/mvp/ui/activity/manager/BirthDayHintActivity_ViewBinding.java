/*
 * Binds the activity's tab layout and view pager fields to their required views by id. unbind
 * nulls both fields and drops the target, so a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class BirthDayHintActivity_ViewBinding implements Unbinder {
  private BirthDayHintActivity target;

  public BirthDayHintActivity_ViewBinding(BirthDayHintActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BirthDayHintActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
