/*
 * Shows one team message: setData writes a sender line built from the account name and rank name,
 * plus the creation time and message body taken straight from the DTO fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponseDto;

import com.jess.arms.base.BaseHolder;

public class TeamMsgHolder extends BaseHolder<TeamMsgResponseDto> {

    @BindView(R.id.tv_rankName)
    TextView tvRankName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public TeamMsgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TeamMsgResponseDto data, int position) {
        // Built by concatenation, so name A and rank B give "FromA(B)", and a null field prints as
        // "null".
        tvRankName.setText("From" + data.fromAccountName+"("+data.fromAccountRankName+ ")");
        tvTime.setText(data.createTime);
        tvContent.setText(data.msgContent);
    }

}
