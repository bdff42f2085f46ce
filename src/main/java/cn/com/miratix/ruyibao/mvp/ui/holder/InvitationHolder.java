/*
 * Shows one invitation letter picture. The constructor takes the image loader from the app
 * component once, and setData loads the bean's picture URL into the single ImageView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ArmsUtils;

public class InvitationHolder extends BaseHolder<InvitationLetterResponseDto>
{
    @BindView(R.id.iv_invitation_pic)
    ImageView ivInvitationPic;
    /**
     * Final because it is set once in the constructor and only read when binding.
     */
    private final ImageLoader imageLoader;

    public InvitationHolder(View itemView)
    {
        super(itemView);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
    }

    @Override
    public void setData(InvitationLetterResponseDto data, int position)
    {
        // No radius or placeholder is set. The bean must be non-null, because its picture URL is
        // read directly.
        imageLoader.loadImage(itemView.getContext(),
                GlideImageConfig.builder()
                .url(data.getPictureUrl())
                .imageView(ivInvitationPic)
                .build());
    }
}
