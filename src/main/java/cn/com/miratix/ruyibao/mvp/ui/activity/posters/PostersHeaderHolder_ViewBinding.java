/*
 * Assigns PostersHeaderHolder's title field from a row view and clears it again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PostersHeaderHolder_ViewBinding implements Unbinder {
  private PostersHeaderHolder target;

  public PostersHeaderHolder_ViewBinding(PostersHeaderHolder target, View source) {
    this.target = target;

    // Fails at once if the row has no title_text view or that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PostersHeaderHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
