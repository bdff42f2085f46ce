/*
 * Lists team member records in result rows and passes one view mode, set when the adapter is
 * created, to every holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.TeamMemberResultHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TeamMemberResultAdapter extends DefaultAdapter<MemberTeamDto> {
    /**
     * Only the constructor sets this, so the whole list shares one mode; a different mode needs a
     * new adapter.
     */
    private int viewMode;

    public TeamMemberResultAdapter(List<MemberTeamDto> infos, int i, int viewMode) {
        super(infos);
        this.viewMode = viewMode;
    }

    @Override
    public BaseHolder<MemberTeamDto> getHolder(View view, int viewType) {
        return new TeamMemberResultHolder(view, viewMode);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_team_result;
    }
}
