/*
 * Wires TeamMsgHolder's three text fields to views found by id in the row layout, and clears them
 * again on unbind. The stored target also acts as the bound flag, so unbind works once and throws
 * IllegalStateException on a repeat call.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TeamMsgHolder_ViewBinding implements Unbinder {
    private TeamMsgHolder target;

    public TeamMsgHolder_ViewBinding(TeamMsgHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is not
        // a TextView.
        target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rankName, "field 'tvRankName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamMsgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRankName = null;
        target.tvTime = null;
        target.tvContent = null;
    }
}
