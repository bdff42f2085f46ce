/*
 * Shows one medal wall entry by setting the drawable resource id from its public resId field on
 * the single bound ImageView. Nothing is loaded asynchronously, and onRelease does nothing.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;

import com.jess.arms.base.BaseHolder;

public class ImageResHolder extends BaseHolder<MedalWallResponse>
{
    @BindView(R.id.imageview)
    ImageView mIvView;

    public ImageResHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void setData(MedalWallResponse data, int position)
    {
        mIvView.setImageResource(data.resId);
    }

    @Override
    protected void onRelease()
    {
    }
}
