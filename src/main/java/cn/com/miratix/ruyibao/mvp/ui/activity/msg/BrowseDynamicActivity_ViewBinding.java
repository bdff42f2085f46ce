/*
 * Butter Knife binding for BrowseDynamicActivity. The constructor looks up the three views in the
 * given layout root and writes them into the activity's fields, and unbind clears them again. It
 * can be unbound only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, its refresh layout and the empty view container.
 */
public class BrowseDynamicActivity_ViewBinding implements Unbinder {
  private BrowseDynamicActivity target;

  public BrowseDynamicActivity_ViewBinding(BrowseDynamicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field, if the id is missing or the
    // view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrowseDynamicActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.refreshLayout = null;
    target.linearNotResult = null;
  }
}
