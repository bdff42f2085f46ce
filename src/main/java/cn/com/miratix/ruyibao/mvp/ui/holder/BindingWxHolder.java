/*
 * Shows one third-party authorization entry as a nickname and a round avatar. The image loader is
 * taken once from the app component, reached through the item view's context, and is reused for
 * every bind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;

public class BindingWxHolder extends BaseHolder<ThreeAuthorizationInfo> {

    @BindView(R.id.iv_wx_photo)
    ImageView ivWxPhoto;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    private com.jess.arms.di.component.AppComponent appComponent;
    private ImageLoader imageLoader;

    public BindingWxHolder(View itemView) {
        super(itemView);
        // The item view's context must lead to the app's AppComponent; this lookup runs once per
        // holder rather than once per bind.
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(ThreeAuthorizationInfo data, int position) {
        // A null nickname leaves the text that the view already shows.
        if (data.getNickName() != null) {
            tvWxName.setText(data.getNickName());
        }
        // Builds a circular Glide request for the avatar URL into ivWxPhoto.
        GlideImageConfig.Builder builder = GlideImageConfig.builder();
        builder.url(data.getHeadImgUrl());
        builder.imageView(ivWxPhoto);
        // This drawable is shown when the avatar fails to load.
        builder.setErrorResId(R.drawable.bg_default_avar);
        builder.isCircle(true);
        imageLoader.loadImage(itemView.getContext(), builder.build());
    }
}
