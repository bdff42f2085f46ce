/*
 * Fills the six view fields of a MakeInvitationStep1Holder by resource id and clears them on
 * unbind. Each lookup casts to the declared type, so the five editable fields must be
 * ClearEditText views in the layout and the button a TextView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep1Holder_ViewBinding implements Unbinder {
  private MakeInvitationStep1Holder target;

  public MakeInvitationStep1Holder_ViewBinding(MakeInvitationStep1Holder target, View source) {
    this.target = target;

    target.etMainTitle = Utils.findRequiredViewAsType(source, R.id.et_main_title, "field 'etMainTitle'", ClearEditText.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", ClearEditText.class);
    target.tvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'tvActionTime'", ClearEditText.class);
    target.tvActionAddress = Utils.findRequiredViewAsType(source, R.id.tv_action_address, "field 'tvActionAddress'", ClearEditText.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", ClearEditText.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeInvitationStep1Holder target = this.target;
    // Nulling the target first makes a repeated unbind throw IllegalStateException rather than
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMainTitle = null;
    target.tvSubTitle = null;
    target.tvActionTime = null;
    target.tvActionAddress = null;
    target.tvCompany = null;
    target.tvNextStep = null;
  }
}
