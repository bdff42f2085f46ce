/*
 * Connects CustomerInfoHolder's six view fields to views found under a source view, and later
 * clears them. The constructor looks up each id as a required view of the stated type, so a
 * missing or wrongly typed view fails at once with a message naming the field. unbind reverses
 * this and may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class CustomerInfoHolder_ViewBinding implements Unbinder {
  private CustomerInfoHolder target;

  public CustomerInfoHolder_ViewBinding(CustomerInfoHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerSex = Utils.findRequiredViewAsType(source, R.id.tv_customer_sex, "field 'tvCustomerSex'", TextView.class);
    target.tvCustomerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_customer_idcard, "field 'tvCustomerIdcard'", TextView.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    target.tvCustomerIsopen = Utils.findRequiredViewAsType(source, R.id.tv_customer_isopen, "field 'tvCustomerIsopen'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerInfoHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released independently of the holder object.
    target.ivCheck = null;
    target.tvCustomerName = null;
    target.tvCustomerSex = null;
    target.tvCustomerIdcard = null;
    target.tvCustomerType = null;
    target.tvCustomerIsopen = null;
  }
}
