/*
 * Connects each bound field of LicensedActivity to its view under a root view, and disconnects
 * them again. The constructor looks up each id and casts the view to the field's type. A missing
 * id or a wrong view type fails, with a message naming the field. unbind nulls the held activity
 * and every field, and a second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.OfficialSealView;

public class LicensedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks a binding that has already been cleared.
   */
  private LicensedActivity target;

  public LicensedActivity_ViewBinding(LicensedActivity target, View source) {
    this.target = target;

    // The quoted description only appears in the error raised when the view is missing or has the
    // wrong type.
    target.sealView = Utils.findRequiredViewAsType(source, R.id.sealView, "field 'sealView'", OfficialSealView.class);
    target.linearLicensed = Utils.findRequiredViewAsType(source, R.id.linear_licensed, "field 'linearLicensed'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvLicensedName = Utils.findRequiredViewAsType(source, R.id.tv_licensed_name, "field 'tvLicensedName'", TextView.class);
    target.tvLicensedNum = Utils.findRequiredViewAsType(source, R.id.tv_licensed_num, "field 'tvLicensedNum'", TextView.class);
    target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJobScope = Utils.findRequiredViewAsType(source, R.id.tv_job_scope, "field 'tvJobScope'", TextView.class);
    target.tvJobArea = Utils.findRequiredViewAsType(source, R.id.tv_job_area, "field 'tvJobArea'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    // The layout ids right and left are the two columns whose weights showLicensed adjusts.
    target.linearRight = Utils.findRequiredViewAsType(source, R.id.right, "field 'linearRight'", LinearLayout.class);
    target.constrainLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'constrainLeft'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LicensedActivity target = this.target;
    // Clearing the held activity first makes any repeated unbind fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields in the activity, such as a late showLicensed
    // call, will throw a NullPointerException.
    target.sealView = null;
    target.linearLicensed = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCardType = null;
    target.tvCardNum = null;
    target.tvLicensedName = null;
    target.tvLicensedNum = null;
    target.tvCompanyNum = null;
    target.tvCompanyName = null;
    target.tvJobScope = null;
    target.tvJobArea = null;
    target.tvSendDate = null;
    target.tvRegisterDate = null;
    target.linearRight = null;
    target.constrainLeft = null;
  }
}
