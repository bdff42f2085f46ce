/*
 * Binds ContactsHolder's twelve annotated fields to views found by id in an item layout, and
 * clears them on unbind. The constructor must finish before setData touches any view. After
 * unbind, those fields are null and this binding object cannot bind them again. Any id added to
 * ContactsHolder needs a lookup here and a matching null assignment in unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ContactsHolder_ViewBinding implements Unbinder {
  private ContactsHolder target;

  /**
   * Each lookup fails, naming the field in its message, if the id is absent or the view has
   * another class. For example, it fails if linear_msg were not a LinearLayout.
   */
  public ContactsHolder_ViewBinding(ContactsHolder target, View source) {
    this.target = target;

    target.ivContactsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_contacts_photo, "field 'ivContactsPhoto'", ImageView.class);
    target.tvContactsName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tvContactsName'", TextView.class);
    target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvDirectlyUnder = Utils.findRequiredViewAsType(source, R.id.tv_directly_under, "field 'tvDirectlyUnder'", TextView.class);
    target.linearContactsInfo = Utils.findRequiredViewAsType(source, R.id.linear_contacts_info, "field 'linearContactsInfo'", LinearLayout.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.iv_send_msg, "field 'ivSendMsg'", ImageView.class);
    target.ivSendSms = Utils.findRequiredViewAsType(source, R.id.iv_send_sms, "field 'ivSendSms'", ImageView.class);
    target.linearMsg = Utils.findRequiredViewAsType(source, R.id.linear_msg, "field 'linearMsg'", LinearLayout.class);
    target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
    target.constrainView = Utils.findRequiredViewAsType(source, R.id.constrainView, "field 'constrainView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ContactsHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContactsPhoto = null;
    target.tvContactsName = null;
    target.tvVipType = null;
    target.tvAuthType = null;
    target.tvContacts = null;
    target.tvDirectlyUnder = null;
    target.linearContactsInfo = null;
    target.ivSendMsg = null;
    target.ivSendSms = null;
    target.linearMsg = null;
    target.tv_register_time = null;
    target.constrainView = null;
  }
}
