/*
 * Binds StudyListActivity's list, empty-state container and refresh layout from its inflated view,
 * and nulls them again on unbind. It sets no click listeners, because the activity attaches its
 * own in initData.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyListActivity_ViewBinding implements Unbinder {
  private StudyListActivity target;

  /**
   * Each lookup throws IllegalStateException with the quoted field name if the id is absent or the
   * view is of another class.
   */
  public StudyListActivity_ViewBinding(StudyListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudyListActivity target = this.target;
    // A second unbind throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.linearNotResult = null;
    target.mRefreshLayout = null;
  }
}
