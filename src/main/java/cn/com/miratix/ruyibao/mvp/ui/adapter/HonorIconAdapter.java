/*
 * Shows a list of plain Integer values as icon rows, each bound by the same holder over one
 * layout.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.holder.HonorIconHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HonorIconAdapter extends DefaultAdapter<Integer> {

    public HonorIconAdapter(List<Integer> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Integer> getHolder(View view, int viewType) {
        // The holder gets only the inflated view; its row's Integer is the only data it shows.
        return new HonorIconHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_honor_icon;
    }
}
