/*
 * Finds the url and name text views of DomainHolder by id and stores them in its fields, then
 * clears both on unbind. Unbind drops its target first, so a second call throws rather than
 * repeating the clear.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DomainHolder_ViewBinding implements Unbinder {
  private DomainHolder target;

  public DomainHolder_ViewBinding(DomainHolder target, View source) {
    this.target = target;

    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DomainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_url = null;
    target.tv_name = null;
  }
}
