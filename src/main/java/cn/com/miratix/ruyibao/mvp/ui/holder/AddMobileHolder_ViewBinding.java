/*
 * Looks up the three views of an AddMobileHolder row by id, assigns them to its fields, and clears
 * them again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.RequiredTextView;

public class AddMobileHolder_ViewBinding implements Unbinder {
  private AddMobileHolder target;

  public AddMobileHolder_ViewBinding(AddMobileHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another type, and
    // the quoted field name appears in that error.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", RequiredTextView.class);
  }

  @Override
  public void unbind() {
    AddMobileHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.ivRight = null;
    target.tvMobile = null;
  }
}
