/*
 * Row holder for a poster thumbnail. It takes the app's ImageLoader once, when the holder is
 * built, and on each bind loads the item's thumbnail URL into iv_posters with rounded corners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class PostersHolder extends BaseHolder<PostersInfo> {
    private ImageLoader imageLoader;
    private AppComponent appComponent;
    @BindView(R.id.iv_posters)
    ImageView iv_posters;
    public PostersHolder(View itemView) {
        super(itemView);
        this.appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        // The component is read from the row's context, and the holder keeps the loader for every
        // later bind.
        this.imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(PostersInfo data, int position) {
        // Rebinding a recycled row starts a new load of the new item's URL into the same view. The
        // corner radius is 4 dp converted through dip2px, e.g. 12 px at density 3.
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig.builder()
                        .url(data.getThumbnailUrl())
                        .imageView(iv_posters)
                        .cacheStrategy(2)
                        .imageRadius(ArmsUtils.dip2px(itemView.getContext(), 4.0F))
                        .build());
    }
}
