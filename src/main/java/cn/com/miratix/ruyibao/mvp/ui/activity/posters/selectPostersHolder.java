/*
 * Renders one poster thumbnail in a list and outlines its frame according to the item's checked
 * flag. The constructor gets the app-wide image loader once from the application component.
 * setData runs for each bound position: it swaps the frame background, then asks that loader to
 * fetch the thumbnail URL into the image view with rounded corners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class selectPostersHolder extends BaseHolder<PostersInfo> {


    @BindView(R.id.iv_posters)
    ImageView iv_posters;

    @BindView(R.id.fragmelayout)
    FrameLayout frameLayout;

    private ImageLoader imageLoader;

    private AppComponent appComponent;

    /**
     * Looks up the loader once per holder, so later setData calls reuse it instead of going back
     * to the component on every bind.
     */
    public selectPostersHolder(View itemView) {
        super(itemView);
        // 可以在任何可以拿到 Application 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(PostersInfo it, int position) {

        // 根据不同的条件显示不同的点击效果
        if (it.isCheck()){
            // Both branches set a background, so a recycled holder never keeps the highlight of
            // the item it showed before.
            frameLayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_4dp_color_2e50ff));
        }else {
            frameLayout.setBackground(itemView.getContext().getDrawable(R.drawable.radius_6dp_color_white));

        }


        // The corner radius is 4 dp converted to pixels for the screen density, about 8 px at a
        // density of 2.
        imageLoader.loadImage(itemView.getContext(), GlideImageConfig
                .builder()
                .url(it.getThumbnailUrl())
                .imageView(iv_posters)
                .cacheStrategy(2)
        .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 4))
                .build());
    }

}
