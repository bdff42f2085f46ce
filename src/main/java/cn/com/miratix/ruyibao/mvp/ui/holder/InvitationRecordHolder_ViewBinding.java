/*
 * Fills the five view fields of an InvitationRecordHolder from its row view and nulls them again
 * on unbind. findRequiredViewAsType looks up each id in source and casts the view to the given
 * class. The quoted field name is used in its exception message when the view is missing or has
 * the wrong type.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationRecordHolder_ViewBinding implements Unbinder {
  private InvitationRecordHolder target;

  public InvitationRecordHolder_ViewBinding(InvitationRecordHolder target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivInvitationPic = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic, "field 'ivInvitationPic'", ImageView.class);
    target.tvInvitaionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invitaion_title, "field 'tvInvitaionTitle'", TextView.class);
    target.tvInvitaionSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_invitaion_subtitle, "field 'tvInvitaionSubtitle'", TextView.class);
    target.tvInvationTime = Utils.findRequiredViewAsType(source, R.id.tv_invation_time, "field 'tvInvationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationRecordHolder target = this.target;
    // The stored target acts as the bound flag. A second unbind call throws here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.ivInvitationPic = null;
    target.tvInvitaionTitle = null;
    target.tvInvitaionSubtitle = null;
    target.tvInvationTime = null;
  }
}
