/*
 * Shows one renewal reminder order row with the product name, policy and order numbers, effective
 * date, premium, applicant and insured names, each after its Chinese label. The product logo is
 * loaded through the app's shared image loader. The constructor takes that loader from the app
 * component once. Each setData call then fills the text views and starts the logo load for the
 * given response.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.RenewalReminderOrderResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class RenewalNolifeHolder extends BaseHolder<RenewalReminderOrderResponse.RenewalReminderResponse> {

    @BindView(R.id.tv_order_pic)
    ImageView tvOrderPic;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_insurance_number)
    TextView tvInsuranceNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_effective_date)
    TextView tvOrderEffectiveDateCount;
    @BindView(R.id.tv_premium)
    TextView tvPremium;
    @BindView(R.id.view111)
    View view111;
    @BindView(R.id.tv_policy_holder)
    TextView tvPolicyHolder;
    @BindView(R.id.tv_recognizee)
    TextView tvRecognizee;
    @BindView(R.id.tv_order_enddate)
    TextView tvOrderEnddate;
    @BindView(R.id.linearresult)
    LinearLayout linearresult;
    private AppComponent appComponent;
    /**
     * Final, fetched once in the constructor and reused for every bind.
     */
    private final ImageLoader imageLoader;


    public RenewalNolifeHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    /**
     * The response must be non-null; a getter that returns null shows as the text null after its
     * label, because that is how string concatenation renders null.
     */
    @Override
    public void setData(RenewalReminderOrderResponse.RenewalReminderResponse response, int position) {
        tvOrderName.setText(response.getProductName());
        tvInsuranceNumber.setText("保单号：" + response.getPolicyCode());
        tvOrderNumber.setText("订单号：" + response.getOrderNumber());
        tvOrderEffectiveDateCount.setText("订单生效日期：" + response.getReceivableDate());
        // The premium is turned into a string with String.valueOf, passed through
        // UIUtils.conversionStr, and then given the 元 suffix.
        tvPremium.setText("保费：" + UIUtils.conversionStr(String.valueOf(response.getReceivablePremium())) + "元");
        tvPolicyHolder.setText("投保人：" + response.getAppName());
        tvRecognizee.setText("被保人：" + response.getInsName());
        // The logo URL is passed as it is, with no corner rounding and no fallback URL.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(response.getLogoImgUrl())
                .imageView(tvOrderPic).build());
    }
}
