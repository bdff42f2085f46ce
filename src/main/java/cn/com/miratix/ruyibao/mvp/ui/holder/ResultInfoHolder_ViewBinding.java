/*
 * Connects a ResultInfoHolder to its layout. The constructor looks up five views by id under the
 * source view and assigns them to the holder's fields, and unbind nulls them again. The stored
 * target marks whether the bindings are live, and a second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ResultInfoHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private ResultInfoHolder target;

  public ResultInfoHolder_ViewBinding(ResultInfoHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or its view is not of the expected type, naming the
    // field in the error.
    target.tv_insurance_name = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tv_insurance_name'", TextView.class);
    target.linear_price_confirmed = Utils.findRequiredViewAsType(source, R.id.linear_price_confirmed, "field 'linear_price_confirmed'", LinearLayout.class);
    target.tv_price_confirmed = Utils.findRequiredViewAsType(source, R.id.tv_price_confirmed, "field 'tv_price_confirmed'", TextView.class);
    target.linear_premium = Utils.findRequiredViewAsType(source, R.id.linear_premium, "field 'linear_premium'", LinearLayout.class);
    target.tv_premium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tv_premium'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultInfoHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_insurance_name = null;
    target.linear_price_confirmed = null;
    target.tv_price_confirmed = null;
    target.linear_premium = null;
    target.tv_premium = null;
  }
}
