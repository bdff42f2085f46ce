/*
 * Wires the nine view fields of InvitationPreViewHolder, including the three plain labels, to
 * views found by id under the source view, and clears them on unbind. Binding must come before
 * setData, because setData and its posted layout check both use these fields. unbind works only
 * once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationPreViewHolder_ViewBinding implements Unbinder {
  private InvitationPreViewHolder target;

  public InvitationPreViewHolder_ViewBinding(InvitationPreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds another view type there, and names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'tvActionTime'", TextView.class);
    target.tvActionAddress = Utils.findRequiredViewAsType(source, R.id.tv_action_address, "field 'tvActionAddress'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
      target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
      // textview1 must sit in a parent whose layout params are margin params, because setData
      // casts them when it adjusts the label's top margin.
      target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
      target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
      target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationPreViewHolder target = this.target;
    // A second call throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tvTitle = null;
      target.tvSubtitle = null;
      target.tvActionTime = null;
      target.tvActionAddress = null;
      target.tvCompany = null;
      target.iv_bg = null;
      target.textview1 = null;
      target.textview2 = null;
      target.textview3 = null;
  }
}
