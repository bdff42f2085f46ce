/*
 * Fills the two view fields of a RenewalReminderActivity from its inflated layout and clears them
 * on unbind. findRequiredViewAsType fails at bind time if either id is missing or has the wrong
 * type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RenewalReminderActivity_ViewBinding implements Unbinder {
  private RenewalReminderActivity target;

  public RenewalReminderActivity_ViewBinding(RenewalReminderActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RenewalReminderActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
