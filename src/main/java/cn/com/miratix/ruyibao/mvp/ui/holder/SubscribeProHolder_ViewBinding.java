/*
 * Connects the four text views of a SubscribeProHolder to the views in its row layout, and
 * disconnects them again on unbind. The constructor must finish before setData touches the fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SubscribeProHolder_ViewBinding implements Unbinder {
  private SubscribeProHolder target;

  public SubscribeProHolder_ViewBinding(SubscribeProHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView. If the id is
    // missing, the error names the quoted field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubscribeTxt = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_txt, "field 'tvSubscribeTxt'", TextView.class);
    target.tvSubscribeType = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_type, "field 'tvSubscribeType'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeProHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvSubscribeTxt = null;
    target.tvSubscribeType = null;
  }
}
