/*
 * Renders one product card with a position-based default background and, when a thumbnail URL
 * exists, a rounded thumbnail loaded over it. The constructor keeps the app component and its
 * image loader. setData uses the loader to show the thumbnail. onRelease uses it together with the
 * application to clear the image view's loads, then nulls the view and both references.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

/**
 * 精心之选
 */
public class HomeCarefullyHolder extends BaseHolder<ProduceResponse.ContentResponse> {
    @BindView(R.id.iv_carefull_bg)
    ImageView mIvCarefullbg;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public HomeCarefullyHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ProduceResponse.ContentResponse data, int position) {
        //产品
       if(position == 2 || position == 3){
           mIvCarefullbg.setBackground(itemView.getResources().getDrawable(R.drawable.bg_default_card_blue));
       }else{
           mIvCarefullbg.setBackground(itemView.getResources().getDrawable(R.drawable.bg_default_card_ori));
       }

       // When ArmsUtils.isNull(data) is true, the row keeps only the placeholder and no image is
       // requested.
       if(ArmsUtils.isNull(data)){
           return;
       }

        if (data.getThumbnailUrl() != null) {
            GlideImageConfig.Builder builder = GlideImageConfig.builder();
            builder.url(data.getThumbnailUrl());
            // The corner value is converted from 4.0 through ArmsUtils.dip2px with the item view's
            // context.
            builder.imageRadius(ArmsUtils.dip2px(itemView.getContext(), 4.0F));
            builder.imageView(mIvCarefullbg);
            imageLoader.loadImage(itemView.getContext(), builder.build());
        }
    }

    @Override
    protected void onRelease() {
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.imageViews(mIvCarefullbg);
        imageLoader.clear(appComponent.application(), builder.build());
        // Once these fields are nulled, a further setData on this holder would fail, so onRelease
        // must be the last call it receives.
        mIvCarefullbg = null;
        appComponent = null;
        imageLoader = null;
    }
}
