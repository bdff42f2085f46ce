/*
 * Assigns the list, refresh layout and empty-state container of ExpirationReminderActivity from
 * its layout, and clears them again on unbind. Each lookup throws if the id is missing or the view
 * has another type. unbind may be called only once; a second call throws because target is already
 * null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpirationReminderActivity_ViewBinding implements Unbinder {
  private ExpirationReminderActivity target;

  public ExpirationReminderActivity_ViewBinding(ExpirationReminderActivity target, View source) {
    this.target = target;

    target.renewalRvView = Utils.findRequiredViewAsType(source, R.id.renewal_rvView, "field 'renewalRvView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpirationReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat call fails at the check above.
    this.target = null;

    target.renewalRvView = null;
    target.mRefreshLayout = null;
    target.mLinearNotResult = null;
  }
}
