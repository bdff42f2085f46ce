/*
 * Lists subscription records in a single row layout and gives each row a holder built from its
 * view alone.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.SubscribeProHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 我的预约
 */
public class SubscribeProAdapter extends DefaultAdapter<SubScribeResponse> {

    public SubscribeProAdapter(List<SubScribeResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SubScribeResponse> getHolder(View view, int viewType) {
        return new SubscribeProHolder(view);
    }

    /**
     * The layout is fixed, so any view-type argument returns the same subscription row, and every
     * record is bound by one holder class.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subscribe_pro;
    }
}
