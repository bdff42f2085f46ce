package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;

import com.jess.arms.base.BaseHolder;

/**
 * Passes a null item view to BaseHolder and defines no setData.
 */
public abstract class ImageViewHolder extends BaseHolder<PictureResponse>
{
    @BindView(R.id.iv_post)
    ImageView mIvPost;

    protected ImageViewHolder()
    {
        super(null);
    }
}
