/*
 * Shows DingDouDetailResponse entries as rows; every row, whatever its view type, uses the
 * item_with_draw_record layout and a DingDouDetailHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouDetailHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DingDouDetailAdapter extends DefaultAdapter<DingDouDetailResponse> {


    public DingDouDetailAdapter(List<DingDouDetailResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DingDouDetailResponse> getHolder(View view, int viewType) {

        return new DingDouDetailHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        // DingDouShopDetailAdapter uses this same layout, so edits to it change both lists.
        return R.layout.item_with_draw_record;
    }
}
