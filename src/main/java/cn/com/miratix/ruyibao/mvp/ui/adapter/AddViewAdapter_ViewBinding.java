/*
 * Implements ButterKnife's Unbinder for AddViewAdapter: the constructor finds the area text,
 * address input and right-hand image views under the source view and stores them in the adapter's
 * fields, and unbind nulls them; a second unbind throws IllegalStateException because target is
 * already cleared.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class AddViewAdapter_ViewBinding implements Unbinder {
  private AddViewAdapter target;

  public AddViewAdapter_ViewBinding(AddViewAdapter target, View source) {
    this.target = target;

    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddViewAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectArea = null;
    target.etAddress = null;
    target.ivRight = null;
  }
}
