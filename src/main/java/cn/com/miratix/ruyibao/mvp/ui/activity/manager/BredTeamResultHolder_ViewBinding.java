/*
 * Binds the eight view fields of a BredTeamResultHolder to views found in its item layout, and
 * releases them on unbind. The constructor resolves each field by resource id with a type check,
 * including the ShadowContainer card and the two premium text views. unbind nulls the target
 * reference and then every field, and it throws if it runs a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ShadowContainer;

public class BredTeamResultHolder_ViewBinding implements Unbinder {

  /**
   * Holds the bound holder until unbind and is null after that.
   */
  private BredTeamResultHolder target;

  public BredTeamResultHolder_ViewBinding(BredTeamResultHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup fail, and the error names the
    // field.
    target.ivBredIcon = Utils.findRequiredViewAsType(source, R.id.iv_bred_icon, "field 'ivBredIcon'", ImageView.class);
    target.tvBredTitle = Utils.findRequiredViewAsType(source, R.id.tv_bred_title, "field 'tvBredTitle'", TextView.class);
    target.tvBredResultCount = Utils.findRequiredViewAsType(source, R.id.tv_bred_result_count, "field 'tvBredResultCount'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.cardNewly = Utils.findRequiredViewAsType(source, R.id.card_newly, "field 'cardNewly'", ShadowContainer.class);
    target.constraintcontent = Utils.findRequiredViewAsType(source, R.id.constraintcontent, "field 'constraintcontent'", ConstraintLayout.class);
    target.tvTotalValuePremium = Utils.findRequiredViewAsType(source, R.id.tv_totalValuePremium, "field 'tvTotalValuePremium'", TextView.class);
    target.tvTotalPremium = Utils.findRequiredViewAsType(source, R.id.tv_totalPremium, "field 'tvTotalPremium'", TextView.class);
  }

  @Override
  public void unbind() {
    BredTeamResultHolder target = this.target;
    // this.target is cleared before the fields, so any later unbind call reaches the check above
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references so the item views can no longer be reached through it.
    target.ivBredIcon = null;
    target.tvBredTitle = null;
    target.tvBredResultCount = null;
    target.ivArrow = null;
    target.cardNewly = null;
    target.constraintcontent = null;
    target.tvTotalValuePremium = null;
    target.tvTotalPremium = null;
  }
}
