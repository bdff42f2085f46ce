package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.b.e.c_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.i;

public class BindingWxHolder extends BaseHolder<ThreeAuthorizationInfo> {

    @BindView(R.id.iv_wx_photo)
    ImageView ivWxPhoto;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    private com.jess.arms.a.a.a_2 appComponent;
    private c_2 imageLoader;

    public BindingWxHolder(View itemView) {
        super(itemView);
        // The component and image loader are fetched once per holder from the item's context and
        // reused on every bind.
        appComponent = com.jess.arms.utils.c_2.r(itemView.getContext());
        imageLoader = appComponent.f();
    }

    @Override
    public void setData(ThreeAuthorizationInfo data, int position) {
        // A null nickname leaves whatever text the view already had.
        if (data.getNickName() != null) {
            tvWxName.setText(data.getNickName());
        }
        // The request carries the head image URL, the target view and bg_default_avar, and is
        // built anew on every bind.
        i.b_2 builder = i.e();
        builder.y(data.getHeadImgUrl());
        builder.u(ivWxPhoto);
        builder.r(R.drawable.bg_default_avar);
        builder.w(true);
        imageLoader.c(itemView.getContext(), builder.p());
    }
}
