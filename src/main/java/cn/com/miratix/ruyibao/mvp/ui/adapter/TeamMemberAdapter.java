/*
 * Shows team members in a single row layout and passes a showActions flag to each
 * MySearchTeampeopleHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.MySearchTeampeopleHolder;

import java.util.List;

public class TeamMemberAdapter extends com.jess.arms.base.DefaultAdapter<MemberTeamDto> {
    private boolean showActions;

    public TeamMemberAdapter(List<MemberTeamDto> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_teams;
    }

    @Override
    public com.jess.arms.base.BaseHolder<MemberTeamDto> getHolder(View v, int viewType) {
        // The holder receives the current value of showActions when it is created, which is false
        // unless something assigns the field.
        return new MySearchTeampeopleHolder(v, showActions);
    }
}
