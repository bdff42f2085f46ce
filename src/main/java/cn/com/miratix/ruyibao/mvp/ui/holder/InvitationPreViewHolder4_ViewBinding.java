/*
 * Attaches the four view fields of InvitationPreViewHolder4 to the views with matching ids under
 * the source view, and detaches them on unbind, which may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationPreViewHolder4_ViewBinding implements Unbinder {
  private InvitationPreViewHolder4 target;

  public InvitationPreViewHolder4_ViewBinding(InvitationPreViewHolder4 target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent or not of the given type, and names the
    // field in the message.
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_1, "field 'ivPic1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_2, "field 'tvSubtitle2'", TextView.class);
      target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationPreViewHolder4 target = this.target;
    // Throws on a repeat call, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic1 = null;
    target.tvTitle1 = null;
    target.tvSubtitle2 = null;
      target.iv_bg = null;
  }
}
