/*
 * Shows team messages in one fixed row layout, each bound by a TeamMsgHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.TeamMsgHolder;

import java.util.List;

public class TeamMsgAdapter extends com.jess.arms.base.DefaultAdapter<TeamMsgResponseDto> {
    public TeamMsgAdapter(List<TeamMsgResponseDto> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // A single layout serves every viewType.
        return R.layout.item_team_msg;
    }

    @Override
    public com.jess.arms.base.BaseHolder<TeamMsgResponseDto> getHolder(View v, int viewType) {
        return new TeamMsgHolder(v);
    }
}
