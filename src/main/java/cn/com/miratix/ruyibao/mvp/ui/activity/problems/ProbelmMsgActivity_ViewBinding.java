/*
 * Butter Knife binding for ProbelmMsgActivity. The constructor finds the type grid, the question
 * field and the submit text in the layout root and puts them in the activity, and unbind sets them
 * to null. It keeps the activity only until unbind; calling unbind again throws
 * IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the kind list, the question field and the submit button.
 */
public class ProbelmMsgActivity_ViewBinding implements Unbinder {
  private ProbelmMsgActivity target;

  public ProbelmMsgActivity_ViewBinding(ProbelmMsgActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes binding fail at once, with the field named.
    target.rvProblemType = Utils.findRequiredViewAsType(source, R.id.rv_problem_type, "field 'rvProblemType'", RecyclerView.class);
    target.etProblemContent = Utils.findRequiredViewAsType(source, R.id.et_problem_content, "field 'etProblemContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ProbelmMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProblemType = null;
    target.etProblemContent = null;
    target.tvSubmit = null;
  }
}
