/*
 * Connects a BredTeamMemberHolder to the views in its item layout and later releases them. The
 * constructor looks up each view by resource id in the given source view and stores it in the
 * matching holder field. unbind clears the same fields and the stored target, so each binding can
 * be undone only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredTeamMemberHolder_ViewBinding implements Unbinder {

  /**
   * Holds the bound holder until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BredTeamMemberHolder target;

  public BredTeamMemberHolder_ViewBinding(BredTeamMemberHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or its view has another class,
    // and the quoted field name appears in the error, so the layout must contain all twelve ids
    // below.
    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.linearContactsInfo = Utils.findRequiredViewAsType(source, R.id.linear_contacts_info, "field 'linearContactsInfo'", LinearLayout.class);
    target.tv_team_person_count = Utils.findRequiredViewAsType(source, R.id.tv_team_person_count, "field 'tv_team_person_count'", TextView.class);
    target.linear_team_count = Utils.findRequiredViewAsType(source, R.id.linear_team_count, "field 'linear_team_count'", LinearLayout.class);
    target.linear_bred_result = Utils.findRequiredViewAsType(source, R.id.linear_bred_result, "field 'linear_bred_result'", LinearLayout.class);
    target.tv_total_txt_1 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_1, "field 'tv_total_txt_1'", TextView.class);
    target.tv_total_txt_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_2, "field 'tv_total_txt_2'", TextView.class);
    target.tvTotalSayPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_say_price, "field 'tvTotalSayPrice'", TextView.class);
    target.tvTotalInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_insurance_price, "field 'tvTotalInsurancePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BredTeamMemberHolder target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views.
    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tvVipType = null;
    target.tvAuthType = null;
    target.linearContactsInfo = null;
    target.tv_team_person_count = null;
    target.linear_team_count = null;
    target.linear_bred_result = null;
    target.tv_total_txt_1 = null;
    target.tv_total_txt_2 = null;
    target.tvTotalSayPrice = null;
    target.tvTotalInsurancePrice = null;
  }
}
