package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.jess.arms.base.BaseHolder;

/**
 * Holds the picture view of a poster row; it defines no setData of its own.
 */
public abstract class ImageViewHolder extends BaseHolder<PictureResponse>
{
    @BindView(R.id.iv_post)
    ImageView mIvPost;

    protected ImageViewHolder(View itemView)
    {
        super(itemView);
    }
}
