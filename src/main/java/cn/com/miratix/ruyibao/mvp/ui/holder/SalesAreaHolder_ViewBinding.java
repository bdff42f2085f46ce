/*
 * Binds SalesAreaHolder's one TextView by id from the source view, and clears it again in unbind.
 * A repeated unbind throws because the stored target is already null.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SalesAreaHolder_ViewBinding implements Unbinder {
  private SalesAreaHolder target;

  public SalesAreaHolder_ViewBinding(SalesAreaHolder target, View source) {
    this.target = target;

    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesAreaHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvArea = null;
  }
}
