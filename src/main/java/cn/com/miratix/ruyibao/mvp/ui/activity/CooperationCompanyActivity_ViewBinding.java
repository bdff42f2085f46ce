/*
 * Binds CooperationCompanyActivity's frame layout and company list by id and clears both on
 * unbind; a missing or wrongly typed view makes binding fail with the quoted field description.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class CooperationCompanyActivity_ViewBinding implements Unbinder {
  private CooperationCompanyActivity target;

  @UiThread
  public CooperationCompanyActivity_ViewBinding(CooperationCompanyActivity target, View source) {
    this.target = target;

    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", FrameLayout.class);
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationCompanyActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmelayout = null;
    target.rv_company = null;
  }
}
