/*
 * Finds the swipe-enabled list, the refresh layout and the no-result container in the given root
 * view, assigns them to the CollectProFragment's fields, and nulls them on unbind. Construction
 * has to come first, and unbind is allowed once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectProFragment_ViewBinding implements Unbinder {
  private CollectProFragment target;

  @UiThread
  public CollectProFragment_ViewBinding(CollectProFragment target, View source) {
    this.target = target;

    // The list has to be a SwipeRecyclerView, since the fragment sets swipe menus on it. A plain
    // RecyclerView with this id would make this call throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectProFragment target = this.target;
    // Once target is null, any further unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
    target.linearNotResult = null;
  }
}
