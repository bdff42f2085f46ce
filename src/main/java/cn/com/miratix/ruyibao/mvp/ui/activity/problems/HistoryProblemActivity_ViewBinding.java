/*
 * Looks up the activity's three bound views by id and assigns them to its fields, and fails at
 * once if an id is missing or a view has another type. unbind nulls those same fields and the
 * stored target, so calling it a second time throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HistoryProblemActivity_ViewBinding implements Unbinder {
  private HistoryProblemActivity target;

  @UiThread
  public HistoryProblemActivity_ViewBinding(HistoryProblemActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.llIncludeView = null;
    target.rvProblem = null;
    target.linear_not_result = null;
  }
}
