/*
 * Looks up the four views of an AddViewHolder row by id, assigns them, and clears them on unbind,
 * after which the holder's view fields are null.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class AddViewHolder_ViewBinding implements Unbinder {
  private AddViewHolder target;

  public AddViewHolder_ViewBinding(AddViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source lacks that id or holds
    // a view of another type.
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvKeyName = Utils.findRequiredViewAsType(source, R.id.tv_key_name, "field 'tvKeyName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectArea = null;
    target.etAddress = null;
    target.ivRight = null;
    target.tvKeyName = null;
  }
}
