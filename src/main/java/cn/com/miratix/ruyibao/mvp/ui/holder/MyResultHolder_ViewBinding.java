/*
 * Connects MyResultHolder's three text labels and two images to the item layout by id and class.
 * If a view is missing or has the wrong class, the lookup throws and names the field. unbind sets
 * all five fields back to null and may be called once per instance.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MyResultHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the bindings as already cleared.
   */
  private MyResultHolder target;

  public MyResultHolder_ViewBinding(MyResultHolder target, View source) {
    this.target = target;

    target.tv_insurance_name = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tv_insurance_name'", TextView.class);
    target.tv_insurance_price = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tv_insurance_price'", TextView.class);
    target.tv_insurance_price_2 = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price_2, "field 'tv_insurance_price_2'", TextView.class);
    target.iv_insurance_pic = Utils.findRequiredViewAsType(source, R.id.iv_insurance_pic, "field 'iv_insurance_pic'", ImageView.class);
    target.iv_circle_right = Utils.findRequiredViewAsType(source, R.id.iv_circle_right, "field 'iv_circle_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyResultHolder target = this.target;
    // A second unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_insurance_name = null;
    target.tv_insurance_price = null;
    target.tv_insurance_price_2 = null;
    target.iv_insurance_pic = null;
    target.iv_circle_right = null;
  }
}
