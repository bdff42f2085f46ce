/*
 * Finds the list, refresh layout and no-result container in the given root view and stores them in
 * the CollectPosterFragment's fields, then nulls those fields again on unbind. The constructor has
 * to run before unbind, and unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectPosterFragment_ViewBinding implements Unbinder {
  private CollectPosterFragment target;

  @UiThread
  public CollectPosterFragment_ViewBinding(CollectPosterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectPosterFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of touching a
    // cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
    target.linearNotResult = null;
  }
}
