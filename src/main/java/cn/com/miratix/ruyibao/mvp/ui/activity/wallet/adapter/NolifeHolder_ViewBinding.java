/*
 * Connects NolifeHolder's nine @BindView fields to views found in the row and disconnects them on
 * unbind. Only those fields are touched, so imageLoader stays as the holder set it.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class NolifeHolder_ViewBinding implements Unbinder {
  private NolifeHolder target;

  /**
   * setData dereferences every field assigned here, so it depends on this constructor having run
   * on the holder first.
   */
  public NolifeHolder_ViewBinding(NolifeHolder target, View source) {
    this.target = target;

    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    // ivProPic is checked against ImageView.class, so a view under iv_pro_pic that is not an
    // ImageView makes the lookup throw.
    target.ivProPic = Utils.findRequiredViewAsType(source, R.id.iv_pro_pic, "field 'ivProPic'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvProPersonal = Utils.findRequiredViewAsType(source, R.id.tv_pro_personal, "field 'tvProPersonal'", TextView.class);
    target.tvProPremium = Utils.findRequiredViewAsType(source, R.id.tv_pro_premium, "field 'tvProPremium'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvBeforeTaxesService = Utils.findRequiredViewAsType(source, R.id.tv_before_taxes_service, "field 'tvBeforeTaxesService'", TextView.class);
    target.tvAfterTaxesService = Utils.findRequiredViewAsType(source, R.id.tv_after_taxes_service, "field 'tvAfterTaxesService'", TextView.class);
  }

  @Override
  public void unbind() {
    NolifeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field loop, so a repeated unbind fails at the check above rather
    // than clearing twice.
    this.target = null;

    // Clearing each view drops the holder's references to the row's views.
    target.tvOrderDate = null;
    target.ivProPic = null;
    target.tvProName = null;
    target.tvProPersonal = null;
    target.tvProPremium = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvBeforeTaxesService = null;
    target.tvAfterTaxesService = null;
  }
}
