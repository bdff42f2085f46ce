/*
 * Assigns PostersHolder's thumbnail field from a row view and clears it again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PostersHolder_ViewBinding implements Unbinder {
  private PostersHolder target;

  public PostersHolder_ViewBinding(PostersHolder target, View source) {
    this.target = target;

    // Fails at once if the row lacks an iv_posters view or that view is not an ImageView.
    target.iv_posters = Utils.findRequiredViewAsType(source, R.id.iv_posters, "field 'iv_posters'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostersHolder target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_posters = null;
  }
}
