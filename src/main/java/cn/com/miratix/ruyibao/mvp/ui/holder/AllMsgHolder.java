/*
 * Shows one entry of the message list with its time and content. A detail link and its divider
 * line appear only when the message has a jump type. The display type given at construction
 * decides how the time is shown.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponseDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * <p>描述：我的消息列表</p>
 */
public class AllMsgHolder extends BaseHolder<AllMsgResponseDto> {

    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_search_detail)
    TextView tvSearchDetail;
    @BindView(R.id.view111)
    View viewline;
    /**
     * Fixed for the holder's lifetime; values below 5 shorten the time, and all others show it in
     * full.
     */
    private int displayType;

    public AllMsgHolder(View itemView, int i) {
        super(itemView);
        this.displayType = i;
    }

    @Override
    public void setData(AllMsgResponseDto data, int position) {
        if (displayType < 5) {
            // Passes createTime through UIUtils.subString with bounds 0 and 10.
            tvTimer.setText(UIUtils.subString(data.createTime, 0, 10));
        } else {
            tvTimer.setText(data.createTime);
        }
        tvContent.setText(data.msgContent);

        // The link and its divider are toggled together, and both branches set visibility, so a
        // recycled row never keeps the previous message's state.
        if (ArmsUtils.isNull(data.msgJumpType)) {
            tvSearchDetail.setVisibility(View.GONE);
            viewline.setVisibility(View.GONE);
        } else {
            tvSearchDetail.setVisibility(View.VISIBLE);
            viewline.setVisibility(View.VISIBLE);
        }

    }
}
