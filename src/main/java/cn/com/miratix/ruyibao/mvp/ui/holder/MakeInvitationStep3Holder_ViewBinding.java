/*
 * Fills the fifteen view fields of a MakeInvitationStep3Holder from its row view and clears them
 * all on unbind. The fields come in three groups of title, text, caption and picture, plus the
 * main title and two buttons. Each lookup casts to the declared type: ClearEditText for the seven
 * editable fields, TextView for captions and buttons, ImageView for pictures.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep3Holder_ViewBinding implements Unbinder {
  private MakeInvitationStep3Holder target;

  public MakeInvitationStep3Holder_ViewBinding(MakeInvitationStep3Holder target, View source) {
    this.target = target;

    // Every id must exist in source with a matching type. A missing or mismatched view makes the
    // lookup throw, with the quoted field name in the message, and the holder is never fully
    // bound.
    target.etMainTitle = Utils.findRequiredViewAsType(source, R.id.et_main_title, "field 'etMainTitle'", ClearEditText.class);
    target.etTitle1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'etTitle1'", ClearEditText.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", ClearEditText.class);
    target.textviewPic1 = Utils.findRequiredViewAsType(source, R.id.textview_pic1, "field 'textviewPic1'", TextView.class);
    target.ivInvitationPic1 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic1, "field 'ivInvitationPic1'", ImageView.class);
    target.etTitle2 = Utils.findRequiredViewAsType(source, R.id.et_title2, "field 'etTitle2'", ClearEditText.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", ClearEditText.class);
    target.textviewPic2 = Utils.findRequiredViewAsType(source, R.id.textview_pic2, "field 'textviewPic2'", TextView.class);
    target.ivInvitationPic2 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic2, "field 'ivInvitationPic2'", ImageView.class);
    target.etTitle3 = Utils.findRequiredViewAsType(source, R.id.et_title3, "field 'etTitle3'", ClearEditText.class);
    target.tvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'tvSubTitle3'", ClearEditText.class);
    target.textviewPic3 = Utils.findRequiredViewAsType(source, R.id.textview_pic3, "field 'textviewPic3'", TextView.class);
    target.ivInvitationPic3 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic3, "field 'ivInvitationPic3'", ImageView.class);
    target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeInvitationStep3Holder target = this.target;
    // Clearing the target before the fields marks the holder unbound, so a second unbind call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen references are dropped, so the holder no longer refers to views of the row it
    // was bound to.
    target.etMainTitle = null;
    target.etTitle1 = null;
    target.tvSubTitle1 = null;
    target.textviewPic1 = null;
    target.ivInvitationPic1 = null;
    target.etTitle2 = null;
    target.tvSubTitle2 = null;
    target.textviewPic2 = null;
    target.ivInvitationPic2 = null;
    target.etTitle3 = null;
    target.tvSubTitle3 = null;
    target.textviewPic3 = null;
    target.ivInvitationPic3 = null;
    target.tvLastStep = null;
    target.tvNextStep = null;
  }
}
