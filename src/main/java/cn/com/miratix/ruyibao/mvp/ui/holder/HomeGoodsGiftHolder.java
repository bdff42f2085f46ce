/*
 * Shows one goods entry of the home page: its picture, its name and its point price. setData
 * writes to a view only when both the value and the view are non-null. It loads the picture
 * through the app's image loader with a corner radius of 4. onRelease clears that image request,
 * then drops the references to the views and the loader.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class HomeGoodsGiftHolder extends BaseHolder<HomeResponse.PageGoodsListBean>
{
    @BindView(R.id.tv_goods_name)
    TextView  mTvGoodsName;
    @BindView(R.id.tv_dingdou_count)
    TextView  mTvDingDouCount;
    @BindView(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public HomeGoodsGiftHolder(View itemView)
    {
        super(itemView);
       	appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()); //这里拿到的就是 AppComponent
        // The same loader is used by setData to load into mIvGoodsPic and by onRelease to clear
        // it.
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(HomeResponse.PageGoodsListBean data, int position)
    {
        // A null icon skips loading, so the ImageView keeps whatever the last load or clear left
        // in it.
        if(data.getIcon()!=null && mIvGoodsPic!=null)
        {
        imageLoader.loadImage(itemView.getContext(),GlideImageConfig.builder()
                    .url(data.getIcon())
                    .imageView(mIvGoodsPic)
                    .imageRadius(4)
                    .build());
        }

        if(data.getName()!=null && mTvGoodsName!=null)
        {
            mTvGoodsName.setText(data.getName());
        }

        if(data.getPointPrice()!=null && mTvDingDouCount!=null)
        {
            mTvDingDouCount.setText(data.getPointPrice());
        }
    }

    @Override
    protected void onRelease()
    {
        // Runs before mIvGoodsPic is nulled below, because the clear config needs that ImageView.
        imageLoader.clear(itemView.getContext(), GlideImageConfig
                .builder()
                .imageView(mIvGoodsPic)
                .build());

        this.appComponent = null;
        this.imageLoader = null;
        this.mIvGoodsPic = null;
        this.mTvGoodsName = null;
        this.mTvDingDouCount = null;
    }
}
