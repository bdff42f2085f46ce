/*
 * Connects SearchProblemActivity's annotated fields and cancel handler to the views in a given
 * source view, and undoes that on unbind. The constructor fills the fields and sets the click
 * listener; unbind clears them and may be called only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class SearchProblemActivity_ViewBinding implements Unbinder {
  private SearchProblemActivity target;

  /**
   * Kept so unbind can remove the listener from the cancel view after the target's field has been
   * cleared.
   */
  private View tvCancelView;

  public SearchProblemActivity_ViewBinding(final SearchProblemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is the wrong type, so the
    // layout must contain all four views.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProblemActivity target = this.target;
    // A second unbind fails because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tvCancel = null;
    target.linearNotResult = null;
    target.rvProblem = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
