/*
 * Binds ServicePhoneHolder's phone TextView by id from the source view and sets it back to null in
 * unbind. The stored target guards against a second unbind, which throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ServicePhoneHolder_ViewBinding implements Unbinder {
  private ServicePhoneHolder target;

  public ServicePhoneHolder_ViewBinding(ServicePhoneHolder target, View source) {
    this.target = target;

    target.tvHqPhone = Utils.findRequiredViewAsType(source, R.id.tv_hq_phone, "field 'tvHqPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicePhoneHolder target = this.target;
    // Reaching this with a null target means the bindings were cleared before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHqPhone = null;
  }
}
