/*
 * Looks up the six views of a BirthdayHintHolder row by id and sets them to null on unbind, so the
 * holder no longer refers to those views.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BirthdayHintHolder_ViewBinding implements Unbinder {
  private BirthdayHintHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * type, naming the field in the message.
   */
  public BirthdayHintHolder_ViewBinding(BirthdayHintHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivSendSms = Utils.findRequiredViewAsType(source, R.id.iv_send_sms, "field 'ivSendSms'", ImageView.class);
    target.tvRemainingDay = Utils.findRequiredViewAsType(source, R.id.tv_remaining_day, "field 'tvRemainingDay'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is kept so that the fields can still be cleared after target is set to null.
    BirthdayHintHolder target = this.target;
    // A second unbind throws IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvMobile = null;
    target.ivPhone = null;
    target.ivSendSms = null;
    target.tvRemainingDay = null;
  }
}
