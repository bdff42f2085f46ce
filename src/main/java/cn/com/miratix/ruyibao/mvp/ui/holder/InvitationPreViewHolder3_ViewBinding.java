/*
 * Connects the eleven view fields of InvitationPreViewHolder3 to their views by id and releases
 * them on unbind. The constructor resolves every field under the given source view, so setData can
 * run only after it. unbind nulls the target link and each field, so the holder no longer refers
 * to the views.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationPreViewHolder3_ViewBinding implements Unbinder {
    private InvitationPreViewHolder3 target;

    public InvitationPreViewHolder3_ViewBinding(InvitationPreViewHolder3 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the named
        // class, and the quoted field name goes into the message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_1, "field 'ivPic1'", ImageView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
        target.tvSubtitle1 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_1, "field 'tvSubtitle1'", TextView.class);
        target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_2, "field 'ivPic2'", ImageView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
        target.tvSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_2, "field 'tvSubtitle2'", TextView.class);
        target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic_3, "field 'ivPic3'", ImageView.class);
        target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'tvTitle3'", TextView.class);
        target.tvSubtitle3 = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_3, "field 'tvSubtitle3'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvitationPreViewHolder3 target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the holder reachable for the field clearing below after the stored
        // reference is dropped.
        this.target = null;

        target.tvBaseTitle = null;
        target.ivPic1 = null;
        target.tvTitle1 = null;
        target.tvSubtitle1 = null;
        target.ivPic2 = null;
        target.tvTitle2 = null;
        target.tvSubtitle2 = null;
        target.ivPic3 = null;
        target.tvTitle3 = null;
        target.tvSubtitle3 = null;
        target.iv_bg = null;
    }
}
