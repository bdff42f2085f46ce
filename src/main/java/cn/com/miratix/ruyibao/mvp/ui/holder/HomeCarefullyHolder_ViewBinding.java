/*
 * Binds the single card image view of HomeCarefullyHolder by its id and nulls it on unbind; a
 * second unbind throws because the target reference is cleared first.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HomeCarefullyHolder_ViewBinding implements Unbinder {
  private HomeCarefullyHolder target;

  public HomeCarefullyHolder_ViewBinding(HomeCarefullyHolder target, View source) {
    this.target = target;

    target.mIvCarefullbg = Utils.findRequiredViewAsType(source, R.id.iv_carefull_bg, "field 'mIvCarefullbg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCarefullyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCarefullbg = null;
  }
}
