/*
 * Lists the content entries of a product response as shop product rows, each bound by a holder
 * made from its inflated view.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.SmallShopHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 微商城产品适配器
 */
public class SmallShopAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    public SmallShopAdapter(List<ProduceResponse.ContentResponse> infos) {
        super(infos);
    }


    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(View view, int viewType) {
        // Every product row shares this holder type; viewType is not read, in line with the single
        // layout below.
        return new SmallShopHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_small_shop_pro;
    }
}
