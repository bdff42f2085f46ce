/*
 * Looks up the statistics label, the plan RecyclerView and the empty-state container by id and
 * assigns them to PlanIncomeActivity's fields, then nulls them on unbind. Each lookup throws if
 * the id is missing or the view has the wrong type, naming the field in the message. Calling
 * unbind a second time throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PlanIncomeActivity_ViewBinding implements Unbinder {
  private PlanIncomeActivity target;

  public PlanIncomeActivity_ViewBinding(PlanIncomeActivity target, View source) {
    this.target = target;

    target.tvStatisticsScope = Utils.findRequiredViewAsType(source, R.id.tv_statistics_scope, "field 'tvStatisticsScope'", TextView.class);
    target.rvlan = Utils.findRequiredViewAsType(source, R.id.rc_plan, "field 'rvlan'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlanIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatisticsScope = null;
    target.rvlan = null;
    target.linear_not_result = null;
  }
}
