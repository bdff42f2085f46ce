/*
 * Fills ChartHolder's four view fields by looking up ids in the item view, and clears them on
 * unbind. The holder's setData relies on these fields, so binding must happen first. unbind can
 * succeed only once, because it clears the stored target.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ChartHolder_ViewBinding implements Unbinder {
  private ChartHolder target;

  public ChartHolder_ViewBinding(ChartHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws. The quoted field name appears in that
    // error.
    target.bgiBarGraph = Utils.findRequiredViewAsType(source, R.id.bgi_bar_graph, "field 'bgiBarGraph'", BarGraphItem.class);
    target.rlBarGraph = Utils.findRequiredViewAsType(source, R.id.rl_bar_graph, "field 'rlBarGraph'", LinearLayout.class);
    target.tvChartX = Utils.findRequiredViewAsType(source, R.id.tv_chart_x, "field 'tvChartX'", TextView.class);
    target.linearTag = Utils.findRequiredViewAsType(source, R.id.linear_tag, "field 'linearTag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChartHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the item's views.
    target.bgiBarGraph = null;
    target.rlBarGraph = null;
    target.tvChartX = null;
    target.linearTag = null;
  }
}
