/*
 * Wires ComissionDataAdpater.StringViewHolder to its two TextViews and later releases them. The
 * constructor fills the holder's fields from the row view, and unbind clears them exactly once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ComissionDataAdpater$StringViewHolder_ViewBinding implements Unbinder {
  private ComissionDataAdpater.StringViewHolder target;

  public ComissionDataAdpater$StringViewHolder_ViewBinding(ComissionDataAdpater.StringViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if that view is not a TextView.
    // The quoted field name is put into that error message.
    target.tv_value_name = Utils.findRequiredViewAsType(source, R.id.tv_value_name, "field 'tv_value_name'", TextView.class);
    target.tv_key_name = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tv_key_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ComissionDataAdpater.StringViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_value_name = null;
    target.tv_key_name = null;
  }
}
