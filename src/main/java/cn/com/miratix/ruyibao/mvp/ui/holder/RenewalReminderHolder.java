/*
 * Renders one renewal-reminder row. The constructor takes the app-wide ImageLoader from the item
 * view's context. setData then fills the bound views from a RenewalReminderResponse and loads the
 * row's logo. The policy status decides which date label appears and whether the reminder switch
 * is shown. Taps on the phone text and on the switch both go to the base holder's
 * mOnViewClickListener with the row position, so the handler tells them apart by the view it
 * receives.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.RenewalReminderOrderResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class RenewalReminderHolder extends BaseHolder<RenewalReminderOrderResponse.RenewalReminderResponse> {
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_order_pic)
    ImageView tvOrderPic;

    @BindView(R.id.tv_real_date)
    TextView tvRealDate;//应收日期

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_getmoney_count)
    TextView tvGetmoneyCount;

    @BindView(R.id.tv_premium)
    TextView tvPremium;

    @BindView(R.id.tv_policy_holder)
    TextView tvPolicyHolder;

    @BindView(R.id.tv_recognizee)
     TextView tvRecognizee;

    @BindView(R.id.switchView)
    ImageView mSwitchBtn;

    @BindView(R.id.tv_order_enddate)
    TextView tv_order_enddate;

    /**
     * Looked up once in the constructor and reused by every setData call on this holder.
     */
    private final ImageLoader imageLoader;

    private AppComponent appComponent;


    public RenewalReminderHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(RenewalReminderOrderResponse.RenewalReminderResponse data, int position) {
        tvOrderName.setText(data.getProductName());
        tvOrderNumber.setText("保单号："+data.getPolicyCode());
        tvGetmoneyCount.setText("交费次数："+data.getPayCount()+"次");
        // The premium becomes a String and goes through UIUtils.dataFormat and then
        // UIUtils.conversionStr before the yuan suffix is appended.
        tvPremium.setText("保费："+ UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(data.getReceivablePremium())))+"元");
        // When ArmsUtils.isEmpty reports the name empty, only the label prefix is shown.
        tvPolicyHolder.setText("投保人："+(ArmsUtils.isEmpty(data.getAppName())?"":data.getAppName()));
        tvRecognizee.setText("被保人："+(ArmsUtils.isEmpty(data.getInsName())?"":data.getInsName()));

        // With no phone number, both the text and the click listener are cleared, so the view
        // stops reacting to taps for this row.
        if(ArmsUtils.isEmpty(data.getAppUserPhone())){
            tv_mobile.setText("");
            tv_mobile.setOnClickListener(null);
        }else{
            tv_mobile.setText("("+data.getAppUserPhone()+")");
            // The listener captures this call's position and passes the phone view itself, letting
            // the handler tell this click from the switch click.
            tv_mobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnViewClickListener != null) {
                        mOnViewClickListener.onViewClick(view, position);
                    }
                }
            });
        }




        // The countdown is visible only for 0 to 30 days inclusive. For example, 30 shows it while
        // 31 or -1 sets it GONE, so it takes no layout space.
        if(data.getGraceEndDay()<=30&&data.getGraceEndDay()>=0){
            tv_order_enddate.setVisibility(View.VISIBLE);
            tv_order_enddate.setText("距离宽限期结束"+data.getGraceEndDay()+"天");

        }else{
            tv_order_enddate.setVisibility(View.GONE);
        }

        //设置应收日期
        if(data.getPolicyStatus()==1) {
            // Status 1 shows the receivable date and the reminder switch. The switch is selected
            // when getIsMassageRemind returns 0 and unselected for any other value.
            tvRealDate.setText("应收日期："+data.getReceivableDate());
            mSwitchBtn.setVisibility(View.VISIBLE);
            mSwitchBtn.setSelected(data.getIsMassageRemind()==0);
            mSwitchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnViewClickListener != null) {
                        // The switch is passed explicitly as the clicked view; this keeps it
                        // distinct from the phone text in the shared listener.
                        mOnViewClickListener.onViewClick(mSwitchBtn, position);
                    }
                }
            });
        }else{
            // Status 2 shows the actual date, and every status other than 1 and 2 shows the
            // invalid time. The switch is hidden in both cases.
            if(data.getPolicyStatus()==2) {
                tvRealDate.setText("实收日期："+data.getActualDate());
            }else{
                tvRealDate.setText("中止日期："+data.getPolicyInvalidTime());
            }
            mSwitchBtn.setVisibility(View.GONE);
        }

        // The logo is requested on every bind, with the item view's context and tvOrderPic as the
        // target.
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.url(data.getLogoImgUrl());
        configBuilder.imageView(tvOrderPic);
        imageLoader.loadImage(itemView.getContext(), configBuilder.build());
    }
}
