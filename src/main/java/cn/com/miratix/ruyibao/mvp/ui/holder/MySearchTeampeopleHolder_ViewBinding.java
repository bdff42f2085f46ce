/*
 * Wires each view field of MySearchTeampeopleHolder to its child in the row layout and releases
 * them again. The constructor looks up every id in the source view and casts it to the field's
 * type. unbind nulls the same eleven fields. Both lists must match the holder's @BindView fields.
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

public class MySearchTeampeopleHolder_ViewBinding implements Unbinder {
  private MySearchTeampeopleHolder target;

  public MySearchTeampeopleHolder_ViewBinding(MySearchTeampeopleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field quoted here, when the id is missing from the
    // layout or the view has another type. A layout change therefore fails at bind time rather
    // than as a later null.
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
    // The target is copied to a local and the field nulled before the views are released. A second
    // unbind then hits the null check and throws instead of running twice.
    MySearchTeampeopleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references means the holder no longer points at the item layout's views after
    // unbind.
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
