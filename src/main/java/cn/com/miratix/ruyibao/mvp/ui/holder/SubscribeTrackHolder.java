/*
 * Renders one entry of a subscription progress timeline: a status name, remark text and a
 * formatted creation time. The first row's status is drawn in a highlight color and every later
 * row in a grey one.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubscribeTrackResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class SubscribeTrackHolder extends BaseHolder<SubscribeTrackResponse> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_track_status)
    TextView tvTrackStatus;
    @BindView(R.id.tv_track_content)
    TextView tvTrackContent;

    public SubscribeTrackHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SubscribeTrackResponse data, int position) {

        // The color is set on both branches because holders are reused. For example, a holder
        // first bound at position 0 and later at position 3 must switch from txt_color_2e50ff back
        // to txt_color_909399.
        if(position==0){
            tvTrackStatus.setTextColor(itemView.getContext().getColor(R.color.txt_color_2e50ff));
        }else {
            tvTrackStatus.setTextColor(itemView.getContext().getColor(R.color.txt_color_909399));
        }
        tvTrackStatus.setText(data.getStatusName());
        // An empty remark clears the view so the previous row's remark is not left behind.
        if(!ArmsUtils.isEmpty(data.getServerRemake())){
            tvTrackContent.setText(data.getServerRemake());
        }else {
            tvTrackContent.setText("");
        }

        // The pattern splits date and time over two lines; HH is the 24-hour field, so 14:05
        // renders as 14:05.
        tvDate.setText(DateUtils.longtoString(data.getCreateTime(),"yyyy.MM.dd\n HH:mm"));


    }
}
