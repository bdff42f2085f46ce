/*
 * Shows ProduceResponse.ContentResponse products as item_home_carefull_select rows bound by
 * HomeCarefullyHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeCarefullyHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Takes the same item type as ProduceAdapter but uses its own layout and holder and relays no
 * click listener.
 */
public class HomeCarefullySelectAdapter extends DefaultAdapter<ProduceResponse.ContentResponse> {

    public HomeCarefullySelectAdapter(List<ProduceResponse.ContentResponse> infos) {
        super(infos);

    }

    @Override
    public BaseHolder<ProduceResponse.ContentResponse> getHolder(View view, int viewType) {

        return new HomeCarefullyHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_home_carefull_select;
    }
}
