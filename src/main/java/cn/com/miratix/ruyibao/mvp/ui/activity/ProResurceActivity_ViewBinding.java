/*
 * Binds ProResurceActivity's grid and no-result container to their layout views by id, throwing if
 * either is missing, and nulls both on unbind. The target reference is cleared first, so a
 * repeated unbind throws instead of running twice.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ProResurceActivity_ViewBinding implements Unbinder {
  private ProResurceActivity target;

  public ProResurceActivity_ViewBinding(ProResurceActivity target, View source) {
    this.target = target;

    target.rvProResurce = Utils.findRequiredViewAsType(source, R.id.rv_pro_resurce, "field 'rvProResurce'", RecyclerView.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProResurceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProResurce = null;
    target.linear_not_result = null;
  }
}
