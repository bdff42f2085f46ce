/*
 * Finds the holder's two views by id and stores them in its fields, and clears them again on
 * unbind. A missing id or a view of another type makes findRequiredViewAsType fail at bind time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class selectPostersHolder_ViewBinding implements Unbinder {
  private selectPostersHolder target;

  @UiThread
  public selectPostersHolder_ViewBinding(selectPostersHolder target, View source) {
    this.target = target;

    target.iv_posters = Utils.findRequiredViewAsType(source, R.id.iv_posters, "field 'iv_posters'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    selectPostersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled here, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.iv_posters = null;
    target.frameLayout = null;
  }
}
