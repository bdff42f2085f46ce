/*
 * Fills one row of a subscription list from a SubScribeResponse. Order number, customer name and
 * service name go into three text views, and the numeric status picks one of six fixed labels for
 * the fourth view. The matching binding class injects the views before setData runs. Each call
 * writes all four views, so a row reused by the list never keeps values from an earlier item.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class SubscribeProHolder extends BaseHolder<SubScribeResponse> {


    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subscribe_txt)
    TextView tvSubscribeTxt;
    @BindView(R.id.tv_subscribe_type)
    TextView tvSubscribeType;

    public SubscribeProHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SubScribeResponse data, int position) {

        // Order number and customer name are cleared on empty input so a recycled row never shows
        // the previous item's text in those fields.
        if(!ArmsUtils.isEmpty(data.getOrderNo())){
            tvNum.setText(data.getOrderNo());
        }else {
            tvNum.setText("");
        }

        if(!ArmsUtils.isEmpty(data.getCustomerName())){
            tvName.setText(data.getCustomerName());
        }else {
            tvName.setText("");
        }

        // The service name follows the same rule as the two fields above: empty input clears the
        // view.
        if(!ArmsUtils.isEmpty(data.getServerName())){
            tvSubscribeTxt.setText(data.getServerName());
        }else {
            tvSubscribeTxt.setText("");
        }

        // Status values 1 to 6 each map to one label. Any other value, such as 0, 7 or a negative
        // number, clears the label rather than leaving the previous row's text.
        if(data.getStatus() == 1){
            tvSubscribeType.setText("已预约");
        }else if(data.getStatus() == 2){
            tvSubscribeType.setText("未受理");
        }else if(data.getStatus() == 3){
            tvSubscribeType.setText("已受理");
        }else if(data.getStatus() == 4){
            tvSubscribeType.setText("处理中");
        }else if(data.getStatus() == 5){
            tvSubscribeType.setText("已完成");
        }else if(data.getStatus() == 6){
            tvSubscribeType.setText("中止");
        }else {
            tvSubscribeType.setText("");
        }

    }
}
