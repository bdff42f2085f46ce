/*
 * Looks up the fragment's list and its empty-view container in the inflated view and stores them
 * in its fields. unbind sets them back to null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the column list and the empty view container.
 */
public class BranchColumnsFragment_ViewBinding implements Unbinder {
  private BranchColumnsFragment target;

  /**
   * A missing id or a view of another class throws here, so initData can use both fields without
   * checks.
   */
  public BranchColumnsFragment_ViewBinding(BranchColumnsFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BranchColumnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.linearNotResult = null;
  }
}
