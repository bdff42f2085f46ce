/*
 * Lists ProduceResponse.ContentResponse products in item_produce rows. Each ProduceHolder is built
 * with the compact flag given to the constructor, and the holder's own click callback is relayed
 * to an outer listener. That listener is read at click time, so it may be set before or after
 * holders exist.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ProduceHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.global.OnItemClickListener;

import java.util.List;

public class ProduceAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    private OnItemClickListener itemClickListener;
    /**
     * Fixed at construction and passed to every holder; nothing here changes it later.
     */
    private boolean compact;

    public ProduceAdapter(List<ProduceResponse.ContentResponse> infos,boolean compact) {
        super(infos);
        this.compact = compact;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(final View itemView, int viewType) {

        final ProduceHolder produceHolder = new ProduceHolder(itemView,compact);
        produceHolder.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (itemClickListener != null) {
                    // Passes the row's root view, not the clicked child view, with the position
                    // the holder reported.
                    itemClickListener.onItemClick(itemView, position);
                }
            }
        });
        return produceHolder;
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_produce;
    }
}
