/*
 * Looks up tv_key_name, et_print and iv_right in the source view and stores them in
 * CustomerEditHolder's fields; each view must exist and have the declared class. unbind clears the
 * fields and the target reference, and calling it again afterwards throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.RequiredTextView;

public class CustomerEditHolder_ViewBinding implements Unbinder {
  private CustomerEditHolder target;

  public CustomerEditHolder_ViewBinding(CustomerEditHolder target, View source) {
    this.target = target;

    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", RequiredTextView.class);
    target.etPrint = Utils.findRequiredViewAsType(source, R.id.et_print, "field 'etPrint'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerEditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeyName = null;
    target.etPrint = null;
    target.ivRight = null;
  }
}
