/*
 * Holds the provision methods for columns. newColumnList returns a new empty ArrayList.
 * provideColumnAdapter wraps a list in a HomeColumnAdapter whose item clicks report the clicked
 * position to ProColumnView.showProColumnType.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.view.View;

import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.jess.arms.base.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ColumnModule {

    static List<ColumnBean> newColumnList() {
        return new ArrayList<>();
    }

    static HomeColumnAdapter provideColumnAdapter(List<ColumnBean> list, ProColumnView view) {
        HomeColumnAdapter adapter = new HomeColumnAdapter(list);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ColumnBean>() {
            @Override
            public void onItemClick(View v, int viewType, ColumnBean data, int position) {
                // Only the position is forwarded; the clicked view, the view type and the data
                // item are ignored.
                view.showProColumnType(position);
            }
        });
        return adapter;
    }

}
