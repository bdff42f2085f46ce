/*
 * Binds three views from the inflated layout to NoLifeIncomeActivity's fields by id and clears
 * them again on unbind. The constructor fills every field in one pass. unbind may run only once:
 * after it the fields are null, and any later call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class NoLifeIncomeActivity_ViewBinding implements Unbinder {
  private NoLifeIncomeActivity target;

  public NoLifeIncomeActivity_ViewBinding(NoLifeIncomeActivity target, View source) {
    this.target = target;

    target.tvStatisticsScope = Utils.findRequiredViewAsType(source, R.id.tv_statistics_scope, "field 'tvStatisticsScope'", TextView.class);
    target.rvNolife = Utils.findRequiredViewAsType(source, R.id.rc_nolife, "field 'rvNolife'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoLifeIncomeActivity target = this.target;
    // A second unbind finds target already nulled and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatisticsScope = null;
    target.rvNolife = null;
    target.linear_not_result = null;
  }
}
