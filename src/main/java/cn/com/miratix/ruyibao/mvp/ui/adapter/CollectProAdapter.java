/*
 * Supplies a list adapter for product entries that always inflates the small shop product row
 * layout and binds each entry through a CollectProHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.CollectProHolder;

import java.util.List;

public class CollectProAdapter extends com.jess.arms.base.DefaultAdapter<ProduceResponse.ContentResponse> {

    public CollectProAdapter(List<ProduceResponse.ContentResponse> infos, boolean isSelectable) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The layout ignores viewType, so every row shares one layout and one holder type.
        return R.layout.item_small_shop_pro;
    }

    @Override
    public com.jess.arms.base.BaseHolder<ProduceResponse.ContentResponse> getHolder(View v, int viewType) {
        return new CollectProHolder(v);
    }
}
