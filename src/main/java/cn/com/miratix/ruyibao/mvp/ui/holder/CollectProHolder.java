/*
 * Fills one collected-product card from a ProduceResponse.ContentResponse item. The constructor
 * fetches the app-wide image loader once per holder, and setData runs on every bind. setData sets
 * each view from the item: picture, supplier and product names, selling point, hot, recommended
 * and new tags, price, age range, service fee, and an off-shelf look for status 2. Because holders
 * are reused, most branches set both the shown case and the hidden or empty case, so a previous
 * item's state does not carry over.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

/**
 * The view fields below are assigned by CollectProHolder_ViewBinding from the item layout's ids,
 * and setData expects them to be set already.
 */
public class CollectProHolder extends BaseHolder<ProduceResponse.ContentResponse> {
    @BindView(R.id.iv_pruduce_pic)
    ImageView mIvPruducePic;
    @BindView(R.id.tv_insurance_name)
    TextView tvInsruanceName;
    @BindView(R.id.tv_produce_name)
    TextView mTvProduceName;
    @BindView(R.id.tv_produce_introduce)
    TextView mTvProIntroduce;
    @BindView(R.id.tv_age_scope)
    TextView mTvAgeScope;
    @BindView(R.id.tv_news_produce)
    TextView mTvNewsProduce;
    @BindView(R.id.tv_recommended)
    TextView mTvRecommended;
    @BindView(R.id.tv_hot_sell)
    TextView mtvHotSell;
    @BindView(R.id.tv_produce_price)
    TextView mTvProPrice;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.iv_already_down)
    ImageView mIvAlreadyDown;
    @BindView(R.id.constraintcontent)
    ConstraintLayout constraintcontent;
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public CollectProHolder(View itemView) {
        super(itemView);
        // The image loader comes from the AppComponent reached through the item view's context, so
        // the holder must be built with a context from which ArmsUtils can obtain one.
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ProduceResponse.ContentResponse data, int position) {
        //图片问题
        if (data.getThumbnailUrl() != null) {
            // The thumbnail URL is preferred, and the long picture URL is used only when it is
            // null. Both paths round the corners by 6 dp, converted to pixels for the device
            // density.
            GlideImageConfig.Builder builder = GlideImageConfig.builder();
            builder.url(data.getThumbnailUrl());
            builder.imageRadius(ArmsUtils.dip2px(itemView.getContext(), 6.0F));
            builder.imageView(mIvPruducePic);
            imageLoader.loadImage(itemView.getContext(), builder.build());
        } else {
            GlideImageConfig.Builder builder = GlideImageConfig.builder();
            builder.url(data.getLongPicUrl());
            builder.imageRadius(ArmsUtils.dip2px(itemView.getContext(), 6.0F));
            builder.imageView(mIvPruducePic);
            imageLoader.loadImage(itemView.getContext(), builder.build());
        }
        if (data.getSupShortName() != null) {
            tvInsruanceName.setText(data.getSupShortName());
        } else {
            tvInsruanceName.setText("");
        }
        // An empty selling point clears the text instead of leaving the previous item's text in a
        // reused row.
        if (!ArmsUtils.isEmpty(data.getSellingPoint())) {
            mTvProIntroduce.setText(data.getSellingPoint());
        } else {
            mTvProIntroduce.setText("");
        }
        // The hot, recommended and new flags are ints, and only the value 1 counts as set; any
        // other value hides the matching tag.
        if (data.getIsHot() == 1) {
            mtvHotSell.setVisibility(View.VISIBLE);
        } else {
            mtvHotSell.setVisibility(View.GONE);
        }
        if (data.getIsRecommend() == 1) {
            mTvRecommended.setVisibility(View.VISIBLE);
        } else {
            mTvRecommended.setVisibility(View.GONE);
        }
        if (data.getIsNew() == 1) {
            if (data.getProShortName() != null) {
                // While the new-product tag is visible, the name is prefixed with nine spaces,
                // which moves its text to the right.
                mTvProduceName.setText("         " + data.getProShortName());
            }
            mTvNewsProduce.setVisibility(View.VISIBLE);
        } else {
            //产品名称
            if (data.getProShortName() != null) {
                mTvProduceName.setText(data.getProShortName());
            } else {
                mTvProduceName.setText("");
            }
            mTvNewsProduce.setVisibility(View.GONE);
        }
        //保险公司名称
        tvInsruanceName.setText(data.getSupShortName() != null ? data.getSupShortName() : "");
        //产品的价格
        if (data.getPremium() != null) {
            // The price text is changed only when the item carries a premium.
            mTvProPrice.setText(data.getPremium());
        }
        //所出的最大年龄
        if (data.getMaxAge() > 0) {
            // The age range is shown only for a positive maximum. For example, minAge 18 and
            // maxAge 60 render as "18-60周岁", while maxAge 0 hides the label whatever minAge is.
            mTvAgeScope.setVisibility(View.VISIBLE);
            mTvAgeScope.setText(data.getMinAge() + "-" + data.getMaxAge() + "周岁");
        } else {
            mTvAgeScope.setVisibility(View.GONE);
        }
        //产品的服务费
        if (data.isValueRatio() && data.getValueRatio() != null) {
            // The fee appears only when the item's isValueRatio flag is true and a ratio value
            // exists; it is shown as the label followed by the value as given.
            mTvServicePrice.setVisibility(View.VISIBLE);
            mTvServicePrice.setText("税前服务费：" + data.getValueRatio());
        } else {
            mTvServicePrice.setVisibility(View.GONE);
        }
        // Status 2 switches the card to the radius_6dp_color_1a000000 background and shows
        // mIvAlreadyDown. Every other status restores the white background and hides the marker.
        if (data.getStatus() == 2) {
            constraintcontent.setBackground(itemView.getContext().getDrawable(R.drawable.radius_6dp_color_1a000000));
            mIvAlreadyDown.setVisibility(View.VISIBLE);
        } else {
            constraintcontent.setBackground(itemView.getContext().getDrawable(R.drawable.radius_6dp_color_white));
            mIvAlreadyDown.setVisibility(View.GONE);
        }
    }
}
