/*
 * Looks up the avatar and name views of a BindingWxHolder by id and clears them on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BindingWxHolder_ViewBinding implements Unbinder {
  private BindingWxHolder target;

  public BindingWxHolder_ViewBinding(BindingWxHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no such id or the view is of another type.
    target.ivWxPhoto = Utils.findRequiredViewAsType(source, R.id.iv_wx_photo, "field 'ivWxPhoto'", ImageView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
  }

  @Override
  public void unbind() {
    BindingWxHolder target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxPhoto = null;
    target.tvWxName = null;
  }
}
