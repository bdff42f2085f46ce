/*
 * Supplies team-member rows to a list, picking one row layout and matching holder for all rows by
 * the level given at construction. Levels below 4 use item_bred_teams_adapterview with
 * BredTeamMemberHolder, and any other level uses item_bred_team_result with BredManagerHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.BredManagerHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BredTeamMemberAdapter extends DefaultAdapter<MemberTeamDto> {

    /**
     * Fixed for the adapter's life, so every row shares one layout and viewType is not consulted.
     */
    private int level;
    private int teamType;

    public BredTeamMemberAdapter(List<MemberTeamDto> mInfos, int type,int level) {
        super(mInfos);
        this.teamType = type;
        this.level = level;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Example: level 3 gives item_bred_teams_adapterview, level 4 gives item_bred_team_result.
        if (level<4){
            return R.layout.item_bred_teams_adapterview;
        }else {
            return R.layout.item_bred_team_result;
        }
    }

    @Override
    public BaseHolder<MemberTeamDto> getHolder(View v, int viewType) {
        if (level<4){
            return new BredTeamMemberHolder(v, teamType);
        }else {
            return new BredManagerHolder(v,teamType);
        }
    }
}
