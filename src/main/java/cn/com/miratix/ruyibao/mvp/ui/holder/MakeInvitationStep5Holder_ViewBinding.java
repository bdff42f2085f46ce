/*
 * Connects MakeInvitationStep5Holder's text field and two buttons to the item layout by id and
 * class, and nulls them on unbind. A missing or wrongly typed view makes the lookup throw with the
 * field name in the message. Unbind works only once per instance.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class MakeInvitationStep5Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind.
   */
  private MakeInvitationStep5Holder target;

  public MakeInvitationStep5Holder_ViewBinding(MakeInvitationStep5Holder target, View source) {
    this.target = target;

    target.etMainTitle = Utils.findRequiredViewAsType(source, R.id.et_main_title, "field 'etMainTitle'", ClearEditText.class);
    target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeInvitationStep5Holder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMainTitle = null;
    target.tvLastStep = null;
    target.tvNextStep = null;
  }
}
