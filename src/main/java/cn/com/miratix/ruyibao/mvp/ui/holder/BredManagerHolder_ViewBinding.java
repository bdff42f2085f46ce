/*
 * Connects BredManagerHolder's twelve view fields to the views under a row and clears them again.
 * The constructor looks up each view by id inside the source view, and unbind nulls every field
 * and drops the holder reference. unbind works once only: a second call finds the reference gone
 * and throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredManagerHolder_ViewBinding implements Unbinder {
  private BredManagerHolder target;

  public BredManagerHolder_ViewBinding(BredManagerHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws an exception naming the field when
    // the id is absent or the view has another type. The row layout must therefore contain all
    // twelve ids with matching widget types.
    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
    target.tvTotalSayPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_say_price, "field 'tvTotalSayPrice'", TextView.class);
    target.tvTotalInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_insurance_price, "field 'tvTotalInsurancePrice'", TextView.class);
    target.tv_total_txt_1 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_1, "field 'tv_total_txt_1'", TextView.class);
    target.tv_total_txt_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_2, "field 'tv_total_txt_2'", TextView.class);
    target.tv_team_person_count = Utils.findRequiredViewAsType(source, R.id.tv_team_person_count, "field 'tv_team_person_count'", TextView.class);
    target.linear_team_count = Utils.findRequiredViewAsType(source, R.id.linear_team_count, "field 'linear_team_count'", LinearLayout.class);
    target.linear_bred_result = Utils.findRequiredViewAsType(source, R.id.linear_bred_result, "field 'linear_bred_result'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BredManagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to this row's views.
    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tvPhone = null;
    target.tvAuthType = null;
    target.tvDirectlyUnder = null;
    target.tvTotalSayPrice = null;
    target.tvTotalInsurancePrice = null;
    target.tv_total_txt_1 = null;
    target.tv_total_txt_2 = null;
    target.tv_team_person_count = null;
    target.linear_team_count = null;
    target.linear_bred_result = null;
  }
}
