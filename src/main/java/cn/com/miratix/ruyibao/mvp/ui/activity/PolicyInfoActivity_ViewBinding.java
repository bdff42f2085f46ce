/*
 * Binds each view field of PolicyInfoActivity to its view in the inflated layout and clears them
 * all again on unbind, following ButterKnife's Unbinder contract. Each lookup is required, so
 * construction throws if an id is missing from the layout or the view has another type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ShadowContainer;

public class PolicyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; once it is null, the bindings count as cleared.
   */
  private PolicyInfoActivity target;

  public PolicyInfoActivity_ViewBinding(PolicyInfoActivity target, View source) {
    this.target = target;

    target.imgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPolicyCount = Utils.findRequiredViewAsType(source, R.id.tv_policy_count, "field 'tvPolicyCount'", TextView.class);
    target.tvPolicyPremium = Utils.findRequiredViewAsType(source, R.id.tv_policy_premium, "field 'tvPolicyPremium'", TextView.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ShadowContainer.class);
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PolicyInfoActivity target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected; after this, any code that touches these
    // fields gets a NullPointerException.
    target.imgLeftBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPolicyCount = null;
    target.tvPolicyPremium = null;
    target.shadow = null;
    target.rvPolicy = null;
  }
}
