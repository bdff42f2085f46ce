/*
 * Assigns the single text view of PopCompanyHolder from the row layout and nulls it on unbind; a
 * second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PopCompanyHolder_ViewBinding implements Unbinder {
  private PopCompanyHolder target;

  public PopCompanyHolder_ViewBinding(PopCompanyHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if tv_text is missing or not a TextView.
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    PopCompanyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the view makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTvText = null;
  }
}
