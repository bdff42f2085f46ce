/*
 * Assigns the single text view of PopTextHolder from the row layout and nulls it on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PopTextHolder_ViewBinding implements Unbinder {
  private PopTextHolder target;

  public PopTextHolder_ViewBinding(PopTextHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when tv_text is absent or not a TextView.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    PopTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.mTvText = null;
  }
}
