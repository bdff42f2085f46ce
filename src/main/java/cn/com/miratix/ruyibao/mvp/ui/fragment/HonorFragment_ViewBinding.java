/*
 * Fills HonorFragment's three view fields from the inflated layout and nulls them again in unbind.
 * A missing or mistyped id fails with the quoted description. No clicks are bound.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the level line, the jewel counts and the tier icons.
 */
public class HonorFragment_ViewBinding implements Unbinder {
  private HonorFragment target;

  public HonorFragment_ViewBinding(HonorFragment target, View source) {
    this.target = target;

    target.tvHonorLevel = Utils.findRequiredViewAsType(source, R.id.tv_honor_level, "field 'tvHonorLevel'", TextView.class);
    target.tvHonorJewels = Utils.findRequiredViewAsType(source, R.id.tv_honor_jewels, "field 'tvHonorJewels'", TextView.class);
    target.rvHonorIcon = Utils.findRequiredViewAsType(source, R.id.rv_honor_icon, "field 'rvHonorIcon'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  public void unbind() {
    HonorFragment target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHonorLevel = null;
    target.tvHonorJewels = null;
    target.rvHonorIcon = null;
  }
}
