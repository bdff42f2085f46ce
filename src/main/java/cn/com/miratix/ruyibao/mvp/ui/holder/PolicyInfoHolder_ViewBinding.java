/*
 * Assigns the ten view fields of PolicyInfoHolder from the row layout and clears them again on
 * unbind. The constructor and unbind must list the same fields, kept in step with the holder's
 * @BindView declarations.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PolicyInfoHolder_ViewBinding implements Unbinder {
  private PolicyInfoHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
   * type.
   */
  public PolicyInfoHolder_ViewBinding(PolicyInfoHolder target, View source) {
    this.target = target;

    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    // view1 is declared as a plain View, so the untyped lookup is used and no cast is made.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvPolicyName = Utils.findRequiredViewAsType(source, R.id.tv_policy_name, "field 'tvPolicyName'", TextView.class);
    target.ivPolicyPic = Utils.findRequiredViewAsType(source, R.id.iv_policy_pic, "field 'ivPolicyPic'", ImageView.class);
    target.tvBirthdayDate = Utils.findRequiredViewAsType(source, R.id.tv_birthday_date, "field 'tvBirthdayDate'", TextView.class);
    target.linearBirthday = Utils.findRequiredViewAsType(source, R.id.linear_birthday, "field 'linearBirthday'", LinearLayout.class);
    target.tvEffectDate = Utils.findRequiredViewAsType(source, R.id.tv_effect_date, "field 'tvEffectDate'", TextView.class);
    target.linearEffectDate = Utils.findRequiredViewAsType(source, R.id.linear_effect_date, "field 'linearEffectDate'", LinearLayout.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.linearPremium = Utils.findRequiredViewAsType(source, R.id.linear_premium, "field 'linearPremium'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a repeated unbind throw at the check rather than clear the
    // fields twice.
    PolicyInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every field lets the holder drop its hold on the item layout.
    target.tvPolicyNumber = null;
    target.view1 = null;
    target.tvPolicyName = null;
    target.ivPolicyPic = null;
    target.tvBirthdayDate = null;
    target.linearBirthday = null;
    target.tvEffectDate = null;
    target.linearEffectDate = null;
    target.tvPremium = null;
    target.linearPremium = null;
  }
}
