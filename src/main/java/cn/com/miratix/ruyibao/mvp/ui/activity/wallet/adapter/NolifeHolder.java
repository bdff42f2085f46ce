/*
 * Fills one order row from a NoLifeResponse. It writes labelled text for the payout date, product,
 * policyholder, premium, policy number, start date and the two service fees, and it loads the
 * product picture. The image loader comes from the app component once in the constructor and is
 * reused on every setData. Fields that pass an isEmpty guard get their value after the label;
 * unguarded fields are concatenated as they are.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

/**
 * 其他渠道订单列表
 */
public class NolifeHolder extends BaseHolder<NoLifeResponse> {
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;

    @BindView(R.id.iv_pro_pic)
    ImageView ivProPic;

    @BindView(R.id.tv_pro_name)
    TextView tvProName;

    @BindView(R.id.tv_pro_personal)
    TextView tvProPersonal;

    @BindView(R.id.tv_pro_premium)
    TextView tvProPremium;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_before_taxes_service)
    TextView tvBeforeTaxesService;

    @BindView(R.id.tv_after_taxes_service)
    TextView tvAfterTaxesService;
    /**
     * Not a bound view, so the ViewBinding class neither sets nor clears it.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public NolifeHolder(View itemView) {
        super(itemView);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(NoLifeResponse data, int pos) {
        // Both branches start with the same label, so an empty giveTime leaves only the label.
        tvOrderDate.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.giveTime) ? "服务费发放日期：" : "服务费发放日期：" + data.giveTime);
        // The corner radius is recomputed through dip2px on every bind, using the item view's
        // context.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig.builder()
                .url(data.longPicUrl)
                .imageView(ivProPic)
                .imageRadius(com.jess.arms.utils.ArmsUtils.dip2px(itemView.getContext(), 4.0F))
                .build());

        tvProName.setText(data.riskName);
        tvProPersonal.setText("投保人：" + (com.jess.arms.utils.ArmsUtils.isEmpty(data.appName) ? "" : data.appName));
        // totalPremuim has no guard, so its string form goes between the label and the unit as it
        // is.
        tvProPremium.setText("保费：" + (data.totalPremuim) + "元");
        // The policy number is written only when the guard passes. Otherwise the view shows
        // the label with nothing after it.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(data.policyNo)) {
            tvOrderNumber.setText("保单号：" + data.policyNo);
        } else {
            tvOrderNumber.setText("保单号：");
        }
        tvOrderTime.setText("保单生效日期：" + (com.jess.arms.utils.ArmsUtils.isEmpty(data.startDate) ? "" : data.startDate));
        tvBeforeTaxesService.setText("税前服务费：" + (data.serviceFeeBF) + "元");
        tvAfterTaxesService.setText("税后服务费：" + (data.serviceFeeAF) + "元");
    }
}
