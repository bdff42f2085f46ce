/*
 * Connects the three text views of a DingDouTaskHolder row to their layout ids and detaches them
 * again. The constructor looks each id up under the given root view and stores the view in the
 * holder's field; unbind drops the holder reference first and then nulls those fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DingDouTaskHolder_ViewBinding implements Unbinder {
  private DingDouTaskHolder target;

  public DingDouTaskHolder_ViewBinding(DingDouTaskHolder target, View source) {
    this.target = target;

    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskScore = Utils.findRequiredViewAsType(source, R.id.tv_task_score, "field 'tvTaskScore'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDouTaskHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskScore = null;
    target.tvComplete = null;
  }
}
