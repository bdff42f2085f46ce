/*
 * Assigns RenewalAlertActivity's list, empty-state container and refresh layout from the inflated
 * layout root, failing at construction if any view is missing or has the wrong type. unbind clears
 * them again, and calling it a second time throws because the target reference is already cleared.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenewalAlertActivity_ViewBinding implements Unbinder {
  private RenewalAlertActivity target;

  public RenewalAlertActivity_ViewBinding(RenewalAlertActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RenewalAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that the activity no longer holds the views after
    // unbinding.
    target.rvList = null;
    target.linearNotResult = null;
    target.mRefreshLayout = null;
  }
}
