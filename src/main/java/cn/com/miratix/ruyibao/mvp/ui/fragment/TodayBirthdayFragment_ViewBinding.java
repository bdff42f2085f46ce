/*
 * Attaches a TodayBirthdayFragment to its layout by finding its list, empty container and refresh
 * layout as required views. The constructor fails if any of them is missing or of the wrong type.
 * unbind clears those fields and the target, and a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayBirthdayFragment_ViewBinding implements Unbinder {
  private TodayBirthdayFragment target;

  public TodayBirthdayFragment_ViewBinding(TodayBirthdayFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodayBirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat unbind hit the check above.
    this.target = null;

    target.rvList = null;
    target.linearNotResult = null;
    target.mRefreshLayout = null;
  }
}
