/*
 * Shows one honor icon whose data is a drawable resource id, set directly on the single bound
 * ImageView.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseHolder;

public class HonorIconHolder extends BaseHolder<Integer>
{
    @BindView(R.id.iv_honor_pic)
    ImageView ivHonorPic;

    public HonorIconHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void setData(Integer data, int position)
    {
        // A null Integer fails here on unboxing, because setImageResource takes an int.
        ivHonorPic.setImageResource(data);
    }
}
