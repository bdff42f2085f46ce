/*
 * Binds the tab label and count views of a BranchTabHolder from a source view and clears them on
 * unbind. Both lookups are required and type-checked. unbind nulls its target first, so a second
 * call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BranchTabHolder_ViewBinding implements Unbinder {
  private BranchTabHolder target;

  public BranchTabHolder_ViewBinding(BranchTabHolder target, View source) {
    this.target = target;

    target.tv_tab_txt = Utils.findRequiredViewAsType(source, R.id.tv_tab_txt, "field 'tv_tab_txt'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchTabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_txt = null;
    target.tv_count = null;
  }
}
