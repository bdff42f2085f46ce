/*
 * Connects DingDouActivity's annotated fields to views found under the given source view, and
 * sends clicks on the pending area to its onClick. unbind undoes both and can run only once: a
 * second call finds target null and throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.chart.CircularStatisticsView;

public class DingDouActivity_ViewBinding implements Unbinder {
  private DingDouActivity target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View viewLinearWaitDingdou;

  public DingDouActivity_ViewBinding(final DingDouActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails at bind time instead of leaving a null field.
    target.rvTaskView = Utils.findRequiredViewAsType(source, R.id.rv_task_view, "field 'rvTaskView'", RecyclerView.class);
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_wait_dingdou, "field 'linearWaitDingdou' and method 'onClick'");
    target.linearWaitDingdou = Utils.castView(view, R.id.linear_wait_dingdou, "field 'linearWaitDingdou'", LinearLayout.class);
    viewLinearWaitDingdou = view;
    // The debouncing listener drops clicks that follow another click too closely before onClick is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.circularView = Utils.findRequiredViewAsType(source, R.id.circularView, "field 'circularView'", CircularStatisticsView.class);
    target.tv_dingdou_count = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'tv_dingdou_count'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTaskView = null;
    target.llIncludeView = null;
    target.linearWaitDingdou = null;
    target.circularView = null;
    target.tv_dingdou_count = null;

    // Removing the listener stops clicks from reaching a target whose fields are now null.
    viewLinearWaitDingdou.setOnClickListener(null);
    viewLinearWaitDingdou = null;
  }
}
