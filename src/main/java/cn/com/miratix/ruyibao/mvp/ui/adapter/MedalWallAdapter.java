/*
 * Shows a medal wall in which title entries use an image row and the other entries use a medal
 * row. Which one applies is decided per item by its isTitle flag.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ImageResHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.MedalWallHolder;

import java.util.List;

public class MedalWallAdapter extends com.jess.arms.base.DefaultAdapter<MedalWallResponse> {

    /**
     * Defaults to true with the one-argument constructor and is passed to every medal holder.
     */
    private boolean showDetail = true;

    public MedalWallAdapter(List<MedalWallResponse> infos) {
        super(infos);
    }

    public MedalWallAdapter(List<MedalWallResponse> infos, boolean showDetail) {
        super(infos);
        this.showDetail = showDetail;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_image;
        } else {
            return R.layout.item_medal_wall;
        }
    }

    @Override
    public com.jess.arms.base.BaseHolder<MedalWallResponse> getHolder(View v, int viewType) {
        if (viewType == 1) {
            return new ImageResHolder(v);
        } else {
            return new MedalWallHolder(v, showDetail);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Title items map to type 1 and use item_image with ImageResHolder; every other item maps
        // to type 2 and uses item_medal_wall with MedalWallHolder.
        if (mInfos.get(position).isTitle) {
            return 1;
        } else {
            return 2;
        }
    }
}
