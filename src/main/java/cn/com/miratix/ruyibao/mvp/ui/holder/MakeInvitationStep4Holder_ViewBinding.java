/*
 * Connects MakeInvitationStep4Holder's five view fields to the views of the item layout, looking
 * each one up by id and checking its type. It then clears them all again on unbind. A missing id
 * or a view of the wrong class makes Utils.findRequiredViewAsType throw, and the exception message
 * names the affected field. Each instance can be unbound only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep4Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MakeInvitationStep4Holder target;

  public MakeInvitationStep4Holder_ViewBinding(MakeInvitationStep4Holder target, View source) {
    this.target = target;

    target.etMainTitle = Utils.findRequiredViewAsType(source, R.id.et_main_title, "field 'etMainTitle'", ClearEditText.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", ClearEditText.class);
    target.ivInvitationPic = Utils.findRequiredViewAsType(source, R.id.iv_invitation_pic, "field 'ivInvitationPic'", ImageView.class);
    target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeInvitationStep4Holder target = this.target;
    // A second unbind call fails here instead of silently clearing fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMainTitle = null;
    target.tvSubTitle = null;
    target.ivInvitationPic = null;
    target.tvLastStep = null;
    target.tvNextStep = null;
  }
}
