/*
 * Shows uploaded personal images in one row layout. Each holder is kept out of recycling and sends
 * taps to the base adapter's item-click listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.UploadImgHolder;

import java.util.List;

public class UploadImgAdapter extends com.jess.arms.base.DefaultAdapter<UploadPersonalImgResponse> {

    public UploadImgAdapter(List<UploadPersonalImgResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_upload_img_personal;
    }

    @Override
    public com.jess.arms.base.BaseHolder<UploadPersonalImgResponse> getHolder(final View v, final int viewType) {
        UploadImgHolder uploadImgHolder = new UploadImgHolder(v);
        // Marking the holder not recyclable stops RecyclerView from reusing it for another
        // position, so each row keeps the state its holder set up.
        uploadImgHolder.setIsRecyclable(false);

        uploadImgHolder.setOnItemClickListener(new com.jess.arms.base.BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                if (mOnItemClickListener != null) {
                    // The clicked view, the fixed viewType and the item at the tapped position
                    // from getInfos() go to the outer listener, which may be null before it is
                    // set.
                    mOnItemClickListener.onItemClick(view, viewType, getInfos().get(position), position);
                }
            }
        });
        return uploadImgHolder;
    }
}
