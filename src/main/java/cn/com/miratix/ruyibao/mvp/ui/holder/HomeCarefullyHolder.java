package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.i;
import com.jess.arms.utils.ArmsUtils;

/**
 * 精心之选
 */
public class HomeCarefullyHolder extends BaseHolder<ProduceResponse.ContentResponse> {
    /**
     * Card background image for the curated products section.
     */
    @BindView(R.id.iv_carefull_bg)
    ImageView mIvCarefullbg;

    private a_2 appComponent;
    private c_2 imageLoader;

    public HomeCarefullyHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.r(itemView.getContext());
        imageLoader = appComponent.f();
    }

    @Override
    public void setData(ProduceResponse.ContentResponse data, int position) {
        //产品
       if(position == 2 || position == 3){
           mIvCarefullbg.setBackground(itemView.getResources().getDrawable(R.drawable.bg_default_card_blue));
       }else{
           mIvCarefullbg.setBackground(itemView.getResources().getDrawable(R.drawable.bg_default_card_ori));
       }

       // When ArmsUtils.j(data) is true, the row keeps only the placeholder and no image is
       // requested.
       if(ArmsUtils.j(data)){
           return;
       }

        if (data.getThumbnailUrl() != null) {
            i.b_2 builder = i.e();
            builder.y(data.getThumbnailUrl());
            // The corner value is converted from 4.0 through ArmsUtils.c with the item view's
            // context.
            builder.t(ArmsUtils.c(itemView.getContext(), 4.0F));
            builder.u(mIvCarefullbg);
            imageLoader.c(itemView.getContext(), builder.p());
        }
    }

    /**
     * Clears any image request on the card, then drops the view, component and loader references.
     * The holder cannot bind again after this.
     */
    @Override
    protected void onRelease() {
        i.b_2 builder = i.e();
        builder.v(mIvCarefullbg);
        imageLoader.a(appComponent.a(), builder.p());
        mIvCarefullbg = null;
        appComponent = null;
        imageLoader = null;
    }
}
