/*
 * Fills the four view fields of a MakeInvitationStep2Holder by resource id and nulls them on
 * unbind. The two text fields are looked up as ClearEditText and the two buttons as TextView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep2Holder_ViewBinding implements Unbinder {
  private MakeInvitationStep2Holder target;

  public MakeInvitationStep2Holder_ViewBinding(MakeInvitationStep2Holder target, View source) {
    this.target = target;

    target.etMainTitle = Utils.findRequiredViewAsType(source, R.id.et_main_title, "field 'etMainTitle'", ClearEditText.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", ClearEditText.class);
    target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeInvitationStep2Holder target = this.target;
    // The stored target doubles as the bound state, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMainTitle = null;
    target.tvSubTitle = null;
    target.tvLastStep = null;
    target.tvNextStep = null;
  }
}
