/*
 * Fills one plan reward row from a NoLifeResponse: the issue time, the plan name, optional policy
 * rows, and the pre-tax and after-tax reward amounts. programType decides whether the policy rows
 * show at all.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;

/**
 * 方案奖励
 */
public class PlanIncomeHolder extends BaseHolder<NoLifeResponse> {
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;

    @BindView(R.id.tv_pro_name)
    TextView tvProName;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_before_taxes_service)
    TextView tvBeforeTaxesService;

    @BindView(R.id.tv_after_taxes_service)
    TextView tvAfterTaxesService;


    public PlanIncomeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NoLifeResponse data, int pos) {
        // createTime has no guard, so whatever it holds is appended to the label.
        tvOrderDate.setText("发放时间：" + data.createTime);
        tvProName.setText(data.programName);
        // Only programType "1" hides the policy number and effective date rows. Other types
        // set them back to visible, so a recycled row shows them again.
        if ("1".equals(data.programType)) {
            tvOrderNumber.setVisibility(View.GONE);
            tvOrderTime.setVisibility(View.GONE);
        } else {
            tvOrderNumber.setVisibility(View.VISIBLE);
            tvOrderTime.setVisibility(View.VISIBLE);
            // These rows get text only here. While hidden they keep their earlier text, which is
            // not shown.
            tvOrderNumber.setText("保单号：" + data.policyNo);
            tvOrderTime.setText("保单生效时间:" + data.startDate);
        }
        // An empty activeBusiBF prints a fixed 0.00 amount, while activeBusiAF below has no such
        // fallback.
        tvBeforeTaxesService.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.activeBusiBF) ? "税前方案奖励金额：0.00元" : "税前方案奖励金额：" + (data.activeBusiBF) + "元");
        tvAfterTaxesService.setText("税后方案奖励金额：" + (data.activeBusiAF) + "元");
    }
}
