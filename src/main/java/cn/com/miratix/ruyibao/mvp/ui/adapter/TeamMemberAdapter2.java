/*
 * Lists MemberTeamDto entries as item_teams rows; every TeamMemberHolder receives the type and
 * selectable values fixed at construction.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.TeamMemberHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TeamMemberAdapter2 extends DefaultAdapter<MemberTeamDto> {
    /**
     * Both fields are passed unchanged to each holder; this class does not read them itself.
     */
    private int type;
    private boolean selectable;


    public TeamMemberAdapter2(List<MemberTeamDto> infos,int type,boolean selectable) {
        super(infos);
        this.type = type;
        this.selectable = selectable;

    }

    @Override
    public BaseHolder<MemberTeamDto> getHolder(View view, int viewType) {

        // There is a single view type, so the viewType argument is not used.
        return new TeamMemberHolder(view,type,selectable);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_teams;
    }

}
