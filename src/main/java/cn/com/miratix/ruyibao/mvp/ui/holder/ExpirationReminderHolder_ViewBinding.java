/*
 * Attaches the nine views of ExpirationReminderHolder, eight text views and one image view, to
 * their layout ids, and detaches them on unbind. Each lookup finds the view under the source root
 * and checks it against the given class, naming the field in the error if either step fails.
 * Unbind captures the target, clears its own reference and only then nulls the holder's fields, so
 * a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ExpirationReminderHolder_ViewBinding implements Unbinder {
  private ExpirationReminderHolder target;

  public ExpirationReminderHolder_ViewBinding(ExpirationReminderHolder target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvPolicyHolder = Utils.findRequiredViewAsType(source, R.id.tv_policy_holder, "field 'tvPolicyHolder'", TextView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    // The tv_order_pic id must resolve to an ImageView, since this lookup checks the view against
    // that class.
    target.tvOrderPic = Utils.findRequiredViewAsType(source, R.id.tv_order_pic, "field 'tvOrderPic'", ImageView.class);
    target.tvRecognizee = Utils.findRequiredViewAsType(source, R.id.tv_recognizee, "field 'tvRecognizee'", TextView.class);
    target.tvInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'tvInsuranceNumber'", TextView.class);
    target.tvOrderEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_order_effective_date, "field 'tvOrderEffectiveDate'", TextView.class);
    target.tvOrderEffectiveDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_effective_date_end, "field 'tvOrderEffectiveDateEnd'", TextView.class);
    target.tvSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_surplus_day, "field 'tvSurplusDay'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpirationReminderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderName = null;
    target.tvPolicyHolder = null;
    target.tvPremium = null;
    target.tvOrderPic = null;
    target.tvRecognizee = null;
    target.tvInsuranceNumber = null;
    target.tvOrderEffectiveDate = null;
    target.tvOrderEffectiveDateEnd = null;
    target.tvSurplusDay = null;
  }
}
