/*
 * Shows one renewal alert row: the insured person's name, the product short name, the premium in
 * yuan, the end date and the expiry date, and a days-left countdown. A details button opens the
 * renewal info check screen for the order's saleOrderId. Values are read straight from the
 * response's public fields each time setData runs.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class RenewalAlertHolder extends BaseHolder<RenewalResponse> {

    @BindView(R.id.tv_insured_name)
    TextView tvInsuredName;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_order_end_date)
    TextView tvOrderEndDate;
    @BindView(R.id.tv_order_over_date)
    TextView tvOrderOverDate;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_days)
    TextView tv_days;

    public RenewalAlertHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final RenewalResponse response, int position) {
        // The response must be non-null, and only the name is guarded: an empty or null name shows
        // as empty text. The days count is joined into the countdown text, so 7 reads 距离续保日期还有7天.
        tvInsuredName.setText(ArmsUtils.isEmpty(response.name) ? "" : response.name);
        // 产品简称
        tvProName.setText(response.proShortName);
        // 订单保费
        tvPremium.setText(response.totalPremium + "元");
        // 保单册日期
        tvOrderEndDate.setText(response.endDate);
        // 过期失效日期
        tvOrderOverDate.setText(response.renEndDate);
        // 距离续保日期还有days
        tv_days.setText("距离续保日期还有" + response.days + "天");
        // 详情
        tvOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each bind replaces this listener and captures its own response, so a reused row
                // opens the order it currently shows.
                Intent intent = new Intent(itemView.getContext(), RenewalInfoCheckActivity.class);
                intent.putExtra("saleOrderId", response.saleOrderId);
                ArmsUtils.startActivity(intent);
            }
        });

    }
}
