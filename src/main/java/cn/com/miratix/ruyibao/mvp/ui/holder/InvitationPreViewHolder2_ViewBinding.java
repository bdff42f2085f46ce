/*
 * Connects the three view fields of InvitationPreViewHolder2 to the views with matching ids under
 * a source view, and clears them again on unbind. The constructor must run before setData uses the
 * fields, and unbind may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationPreViewHolder2_ViewBinding implements Unbinder {
    private InvitationPreViewHolder2 target;

    public InvitationPreViewHolder2_ViewBinding(InvitationPreViewHolder2 target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, and the quoted
        // field name goes into the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvitationPreViewHolder2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubtitle = null;
        target.iv_bg = null;
    }
}
