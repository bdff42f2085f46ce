/*
 * Connects TeamMemberResultHolder's annotated view fields to the row layout. The constructor looks
 * up each id under the source view and assigns the result to the matching field, and unbind
 * releases those references. Only the first unbind call succeeds, because it clears the stored
 * target and any later call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TeamMemberResultHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private TeamMemberResultHolder target;

    public TeamMemberResultHolder_ViewBinding(TeamMemberResultHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent under source or the view is not of
        // the given class, and the quoted field name appears in that error.
        target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
        target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
        target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
        target.tvTotalSayPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_say_price, "field 'tvTotalSayPrice'", TextView.class);
        target.tvTotalInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_total_insurance_price, "field 'tvTotalInsurancePrice'", TextView.class);
        target.tv_total_txt_1 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_1, "field 'tv_total_txt_1'", TextView.class);
        target.tv_total_txt_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_txt_2, "field 'tv_total_txt_2'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamMemberResultHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above instead of running
        // again.
        this.target = null;

        // Nulling the fields lets the holder stop holding the layout's views after unbinding.
        target.ivContactsPhoto = null;
        target.tvContactsName = null;
        target.tvPhone = null;
        target.tvAuthType = null;
        target.tvContacts = null;
        target.tvDirectlyUnder = null;
        target.tvTotalSayPrice = null;
        target.tvTotalInsurancePrice = null;
        target.tv_total_txt_1 = null;
        target.tv_total_txt_2 = null;
    }
}
