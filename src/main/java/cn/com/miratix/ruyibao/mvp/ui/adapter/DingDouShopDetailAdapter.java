/*
 * Lists ConvertPointResponse records with one row kind: an item_with_draw_record view bound by a
 * DingDouShopDetailHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouShopDetailHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DingDouShopDetailAdapter extends DefaultAdapter<ConvertPointResponse> {


    public DingDouShopDetailAdapter(List<ConvertPointResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ConvertPointResponse> getHolder(View view, int viewType) {

        return new DingDouShopDetailHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        // DingDouDetailAdapter uses this same layout; only the holder differs, so the two lists
        // bind different data into the same views.
        return R.layout.item_with_draw_record;
    }
}
