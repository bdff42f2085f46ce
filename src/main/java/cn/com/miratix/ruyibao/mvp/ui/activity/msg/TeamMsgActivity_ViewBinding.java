/*
 * Connects TeamMsgActivity's three @BindView fields to views found by id in the source view, and
 * nulls them again on unbind. findRequiredViewAsType fails at bind time when an id is missing from
 * the layout or the view has a different type.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamMsgActivity_ViewBinding implements Unbinder {


    private TeamMsgActivity target;

    public TeamMsgActivity_ViewBinding(TeamMsgActivity target, View source) {
        this.target = target;
        target.rvTeamView = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeamView'", SwipeRecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
        target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeamMsgActivity target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeamView = null;
        target.refreshlayout = null;
        target.mLinearNotResult = null;
    }
}
