/*
 * Assigns six views of WaitEffectMoneyActivity's layout to its fields by id, among them the
 * refresh layout, the amount row and the empty-state container, and nulls them all on unbind. Each
 * lookup throws if the view is missing or is not of the requested type, with the field name in the
 * message. unbind works once; a second call throws because target was already cleared.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitEffectMoneyActivity_ViewBinding implements Unbinder {
  private WaitEffectMoneyActivity target;

  public WaitEffectMoneyActivity_ViewBinding(WaitEffectMoneyActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tvWaitMoeny = Utils.findRequiredViewAsType(source, R.id.tv_wait_moeny, "field 'tvWaitMoeny'", TextView.class);
    target.rcWait = Utils.findRequiredViewAsType(source, R.id.rc_wait, "field 'rcWait'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
    target.mRefrshlayout = Utils.findRequiredViewAsType(source, R.id.refrshlayout, "field 'mRefrshlayout'", SmartRefreshLayout.class);
    target.linearWaitMoney = Utils.findRequiredViewAsType(source, R.id.linear_wait_money, "field 'linearWaitMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitEffectMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the null check above rejects any repeat call.
    this.target = null;

    target.llIncludeView = null;
    target.tvWaitMoeny = null;
    target.rcWait = null;
    target.linear_not_result = null;
    target.mRefrshlayout = null;
    target.linearWaitMoney = null;
  }
}
