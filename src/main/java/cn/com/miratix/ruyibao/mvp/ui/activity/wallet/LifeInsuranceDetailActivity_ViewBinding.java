/*
 * Sets LifeInsuranceDetailActivity's two bound view fields from the given root view by id, failing
 * through Utils.findRequiredViewAsType if a view is missing or of the wrong type, and sets them
 * back to null on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class LifeInsuranceDetailActivity_ViewBinding implements Unbinder {
  private LifeInsuranceDetailActivity target;

  public LifeInsuranceDetailActivity_ViewBinding(LifeInsuranceDetailActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", SwipeRecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceDetailActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.tv_money = null;
  }
}
