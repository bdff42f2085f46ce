/*
 * Shows a list of plain strings in a RecyclerView, one per row. Each row is inflated from
 * item_sales_area_name and filled by a SalesAreaHolder, and the view type is ignored.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.holder.SalesAreaHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SalesAreaAdapter extends DefaultAdapter<String> {

    public SalesAreaAdapter(List<String> infos) {
        super(infos);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sales_area_name;
    }
    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new SalesAreaHolder(v);
    }
}
