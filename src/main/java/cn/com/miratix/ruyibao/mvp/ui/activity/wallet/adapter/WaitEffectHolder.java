/*
 * Fills one row from a NoLifeResponse. It writes the labelled policy and order numbers, the issue
 * time, the premium, the policyholder and insured names, the service fee and the plan amount, then
 * loads the product picture. The image loader is taken from the app component once per holder and
 * reused. Guarded values fall back to a bare label or to 0元, while unguarded ones are written as
 * they are.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

/**
 * 待生效列表
 */
public class WaitEffectHolder extends BaseHolder<NoLifeResponse> {

    @BindView(R.id.tv_insurance_policy_num)
    TextView tvInsurancePolicyNum;

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_premium)
    TextView tvPremium;

    @BindView(R.id.tv_policy_holder)
    TextView tvPolicyHolder;

    @BindView(R.id.tv_unpolicy_holder)
    TextView tvUnpolicyHolder;

    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;

    @BindView(R.id.tv_plan_money)
    TextView tvPlanMoney;

    @BindView(R.id.iv_order_pic)
    ImageView ivOrderPic;
    /**
     * Obtained once in the constructor and not a bound view, so its binding class never touches
     * it.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public WaitEffectHolder(View itemView) {
        super(itemView);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    /**
     * SetTextI18n suppresses the Android Lint warning about building displayed text by
     * concatenation, which this method does throughout.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(NoLifeResponse data, int pos) {
        tvInsurancePolicyNum.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.policyNo) ? "保单号：" : "保单号：" + data.policyNo);
        tvOrderName.setText(data.supName);
        tvOrderNumber.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.orderNumber) ? "订单号：" : "订单号：" + data.orderNumber);
        // The pattern uses "HH", a 24-hour field, so 14:05:09 shows as
        // 14:05:09.
        tvOrderTime.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.createTime) ? "出单时间：" : "出单时间：" + DateUtils.longtoString(data.createTime, "yyyy-MM-dd HH:mm:ss"));
        // An empty premium shows 0元, rather than the bare label used for the numbers above.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(data.totalPremuim)) {
            tvPremium.setText(data.totalPremuim + "元");
        } else {
            tvPremium.setText("0元");
        }
        tvPolicyHolder.setText(data.appName);
        tvUnpolicyHolder.setText(data.insName);
        // serviceFee has no guard, unlike market on the next line, which falls back to 0元.
        tvServiceMoney.setText(data.serviceFee + "元");
        tvPlanMoney.setText(com.jess.arms.utils.ArmsUtils.isEmpty(data.market) ? "0元" : data.market + "元");

        // Unlike in NolifeHolder, no corner radius is set on this image.
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig.builder()
                        .url(data.longPicUrl)
                        .imageView(ivOrderPic)
                        .build());
    }
}
