/*
 * Binds the eight views a history row needs into the holder's fields and nulls them again on
 * unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HistoryProblemHolder_ViewBinding implements Unbinder {
  private HistoryProblemHolder target;

  @UiThread
  public HistoryProblemHolder_ViewBinding(HistoryProblemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is of another type. A
    // layout change that drops one of these ids therefore fails at binding time instead of later
    // in setData.
    target.tvProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    target.tvProblemTime = Utils.findRequiredViewAsType(source, R.id.tv_problem_time, "field 'tvProblemTime'", TextView.class);
    target.tvProblemContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_content, "field 'tvProblemContent'", TextView.class);
    target.clProblem = Utils.findRequiredViewAsType(source, R.id.cl_problem, "field 'clProblem'", ConstraintLayout.class);
    target.tvReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tvReplayTime'", TextView.class);
    target.tvProblemReplay = Utils.findRequiredViewAsType(source, R.id.tv_problem_replay, "field 'tvProblemReplay'", TextView.class);
    target.clReplay = Utils.findRequiredViewAsType(source, R.id.cl_replay, "field 'clReplay'", ConstraintLayout.class);
    target.mTvAnstwerStatus = Utils.findRequiredViewAsType(source, R.id.tv_anstwer_status, "field 'mTvAnstwerStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryProblemHolder target = this.target;
    // This guard makes unbind single-use: target is cleared on the next line, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to its row views, so setData must not
    // run on this holder after unbind.
    target.tvProblemType = null;
    target.tvProblemTime = null;
    target.tvProblemContent = null;
    target.clProblem = null;
    target.tvReplayTime = null;
    target.tvProblemReplay = null;
    target.clReplay = null;
    target.mTvAnstwerStatus = null;
  }
}
