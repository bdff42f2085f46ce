/*
 * Connects the eleven views a TeamMemberHolder declares (text views, layouts and images) to the
 * views found under its row, and releases them all on unbind. The constructor must complete before
 * setData, which reads these fields directly. Each lookup requires the id to exist in the layout
 * with the expected type.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TeamMemberHolder_ViewBinding implements Unbinder {
  private TeamMemberHolder target;

  public TeamMemberHolder_ViewBinding(TeamMemberHolder target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted
    // field name is used in the error raised when an id is missing.
    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
    target.linearContactsInfo = Utils.findRequiredViewAsType(source, R.id.linear_contacts_info, "field 'linearContactsInfo'", LinearLayout.class);
    target.relativeTeamRight = Utils.findRequiredViewAsType(source, R.id.relative_team_right, "field 'relativeTeamRight'", RelativeLayout.class);
    target.tv_team_person_count = Utils.findRequiredViewAsType(source, R.id.tv_team_person_count, "field 'tv_team_person_count'", TextView.class);
    target.linear_team_count = Utils.findRequiredViewAsType(source, R.id.linear_team_count, "field 'linear_team_count'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second unbind throw rather
    // than null the fields again. Afterwards the holder keeps no view references.
    TeamMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tvVipType = null;
    target.tvAuthType = null;
    target.tvContacts = null;
    target.tvDirectlyUnder = null;
    target.linearContactsInfo = null;
    target.relativeTeamRight = null;
    target.tv_team_person_count = null;
    target.linear_team_count = null;
    target.ivArrow = null;
  }
}
