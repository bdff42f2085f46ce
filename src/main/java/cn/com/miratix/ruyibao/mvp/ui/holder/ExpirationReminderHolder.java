/*
 * Shows one policy nearing expiry from an ExpirationReminderResponse: product name and picture,
 * applicant, insured, premium, policy number, start and end dates, and days left. Labels are built
 * with String.format around each getter's value. The product picture is loaded through the image
 * loader the constructor takes from the app component.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class ExpirationReminderHolder extends BaseHolder<ExpirationReminderResponse> {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_policy_holder)
    TextView tvPolicyHolder;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.tv_order_pic)
    ImageView tvOrderPic;
    @BindView(R.id.tv_recognizee)
    TextView tvRecognizee;
    @BindView(R.id.tv_insurance_number)
    TextView tvInsuranceNumber;
    @BindView(R.id.tv_order_effective_date)
    TextView tvOrderEffectiveDate;
    @BindView(R.id.tv_order_effective_date_end)
    TextView tvOrderEffectiveDateEnd;
    @BindView(R.id.tv_surplus_day)
    TextView tvSurplusDay;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ExpirationReminderHolder(View itemView) {
        super(itemView);

        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ExpirationReminderResponse data, int position) {
        tvOrderName.setText(data.getProductName());
        tvPolicyHolder.setText(String.format("投保人：%s", data.getApplicantName()));
        // %s accepts any value, so a null premium prints as "null" inside the label rather than
        // failing.
        tvPremium.setText(String.format("保费：%s元", data.getPremium()));
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.url(data.getSquarePicUrl());
        builder.imageView(tvOrderPic);
        imageLoader.loadImage(itemView.getContext(), builder.build());
        tvRecognizee.setText(String.format("被保人：%s", data.getInsuredName()));
        tvInsuranceNumber.setText(String.format("保单号：%s", data.getPolicyNo()));
        tvOrderEffectiveDate.setText(String.format("订单生效日期:%s", data.getEffectiveDate()));
        tvOrderEffectiveDateEnd.setText(String.format("订单终止日期：%s", data.getExpireEndDate()));
        // The days-left text is colored with txt_color_ff3300 on every bind, so all rows get that
        // color whatever a recycled view held.
        tvSurplusDay.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff3300));
        // %d needs an integral value; with an interval of 15 days, the number 15 is placed between
        // the two halves of the label.
        tvSurplusDay.setText(String.format("距离保障期结束%d天", data.getIntervalDays()));
    }
}
