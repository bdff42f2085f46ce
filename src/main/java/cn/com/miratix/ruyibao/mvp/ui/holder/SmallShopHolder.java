/*
 * Renders one product card from a ProduceResponse.ContentResponse. setData loads the picture with
 * rounded corners through the app-wide ImageLoader, then fills the text fields and toggles the
 * hot, recommended and new badges and the off-shelf look. The component and loader are taken from
 * the item view's context in the constructor and reused across binds. onRelease cancels the image
 * on mIvPruducePic and nulls the loader and most views, so setData must not run on this holder
 * afterwards.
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

public class SmallShopHolder extends BaseHolder<ProduceResponse.ContentResponse> {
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

    /**
     * Not final because onRelease sets both of these to null.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public SmallShopHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ProduceResponse.ContentResponse bean, int position) {
        // The thumbnail URL is preferred, and only a null thumbnail falls back to the long picture
        // URL. Both paths use a 6dp corner radius converted to pixels for the screen density.
        if (bean.getThumbnailUrl() != null) {
            GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
            configBuilder.url(bean.getThumbnailUrl());
            configBuilder.imageRadius(ArmsUtils.dip2px(itemView.getContext(), 6.0F));
            configBuilder.imageView(mIvPruducePic);
            imageLoader.loadImage(itemView.getContext(), configBuilder.build());
        } else {
            GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
            configBuilder.url(bean.getLongPicUrl());
            configBuilder.imageRadius(ArmsUtils.dip2px(itemView.getContext(), 6.0F));
            configBuilder.imageView(mIvPruducePic);
            imageLoader.loadImage(itemView.getContext(), configBuilder.build());
        }

        // The text fields below are written only when a value is present, so an absent value
        // leaves whatever text the view already holds.
        if (bean.getSupShortName() != null) {
            tvInsruanceName.setText(bean.getSupShortName());
        }
        if (!ArmsUtils.isEmpty(bean.getValuess())) {
            mTvProIntroduce.setText(bean.getValuess());
        }
        // The sale point is written after the valuess text, so when both are non-empty the sale
        // point is what shows.
        if (!ArmsUtils.isEmpty(bean.getSalePoint())) {
            mTvProIntroduce.setText(bean.getSalePoint());
        }

        //热销
        if (bean.getIsHot() == 1) {
            // Each badge checks for exactly 1. Any other value, such as 0 or 2, sets the badge
            // GONE.
            mtvHotSell.setVisibility(View.VISIBLE);
        } else {
            mtvHotSell.setVisibility(View.GONE);
        }

        //推荐
        if (bean.getIsRecommend() == 1) {
            mTvRecommended.setVisibility(View.VISIBLE);
        } else {
            mTvRecommended.setVisibility(View.GONE);
        }

        //新品
        if (bean.getIsNew() == 1) {
            // While the new-product badge is visible, the name is set with a run of leading
            // spaces. Otherwise the plain name is set.
            if (bean.getProShortName() != null) {
                mTvProduceName.setText("         " + bean.getProShortName());
            }
            mTvNewsProduce.setVisibility(View.VISIBLE);
        } else {
            if (bean.getProShortName() != null) {
                mTvProduceName.setText(bean.getProShortName());
            }
            mTvNewsProduce.setVisibility(View.GONE);
        }

        if (bean.getSupShortName() != null) {
            tvInsruanceName.setText(bean.getSupShortName());
        }

        if (bean.getPremium() != null) {
            mTvProPrice.setText(bean.getPremium());
        }

        // The age range shows only when getMaxAge is above 0. For min 0 and max 60 the text is
        // 0-60周岁, and a max of 0 hides the view.
        if (bean.getMaxAge() > 0) {
            mTvAgeScope.setVisibility(View.VISIBLE);
            mTvAgeScope.setText(bean.getMinAge() + "-" + bean.getMaxAge() + "周岁");
        } else {
            mTvAgeScope.setVisibility(View.GONE);
        }

        // The service fee shows only when isValueRatio is true and getValueRatio is non-null; if
        // either check fails, the view is hidden.
        if(!bean.isValueRatio()||bean.getValueRatio()==null){
            mTvServicePrice.setVisibility(View.GONE);
        }else{
            mTvServicePrice.setVisibility(View.VISIBLE);
            mTvServicePrice.setText("税前服务费：" + bean.getValueRatio());
        }

        // Status 2 uses the radius_6dp_color_1a000000 background and shows the marker image. Every
        // other status restores radius_6dp_color_white and hides the marker.
        if (bean.getStatus() == 2) {
            constraintcontent.setBackground(itemView.getContext().getDrawable(R.drawable.radius_6dp_color_1a000000));
            mIvAlreadyDown.setVisibility(View.VISIBLE);
        } else {
            constraintcontent.setBackground(itemView.getContext().getDrawable(R.drawable.radius_6dp_color_white));
            mIvAlreadyDown.setVisibility(View.GONE);
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onRelease() {
        // The pending image on mIvPruducePic is cleared with the application context first,
        // because the loader and view references are nulled just after.
        android.app.Application application = appComponent.application();
        GlideImageConfig.Builder configBuilder = GlideImageConfig.builder();
        configBuilder.imageViews(mIvPruducePic);
        imageLoader.clear(application, configBuilder.build());
        // Nulling these lets the component, loader and views be collected while the holder object
        // itself may still be referenced.
        this.appComponent = null;
        this.imageLoader = null;
        this.mIvPruducePic = null;
        this.tvInsruanceName = null;
        this.mTvAgeScope = null;
        this.mtvHotSell = null;
        this.mTvNewsProduce = null;
        this.mTvProduceName = null;
        this.mTvProPrice = null;
        this.mTvRecommended = null;
        this.mTvProIntroduce = null;
    }
}
