/*
 * Assigns the content label and background view of InvitationPreViewHolder5 from the source view
 * by id. On unbind it nulls both fields and its target link.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationPreViewHolder5_ViewBinding implements Unbinder {
    private InvitationPreViewHolder5 target;

    public InvitationPreViewHolder5_ViewBinding(InvitationPreViewHolder5 target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw with the field's name.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvitationPreViewHolder5 target = this.target;
        // Refuses a second unbind by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.iv_bg = null;
    }
}
