/*
 * Looks up the three bound views of SystemMsgActivity by id in the given root view and stores them
 * in its fields; findRequiredViewAsType fails when a view is missing or of another type. unbind
 * clears those fields and is meant to run once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    target.rvMsgView = Utils.findRequiredViewAsType(source, R.id.rv_msg_view, "field 'rvMsgView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.mLineaNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLineaNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMsgActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgView = null;
    target.refreshlayout = null;
    target.mLineaNotResult = null;
  }
}
