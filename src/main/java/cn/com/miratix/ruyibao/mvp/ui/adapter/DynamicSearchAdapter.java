/*
 * Displays HomeResponse.PageDynamicListBean entries, a bean type nested in the home response, as
 * item_dynamic_dd_study rows bound by DynamicSearchHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DynamicSearchHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DynamicSearchAdapter extends DefaultAdapter<HomeResponse.PageDynamicListBean> {

    public DynamicSearchAdapter(List<HomeResponse.PageDynamicListBean> infos) {
        super(infos);
    }

    /**
     * A single holder type serves all rows; adding a view type would need matching branches here
     * and in getLayoutId.
     */
    @Override
    public BaseHolder<HomeResponse.PageDynamicListBean> getHolder(View view, int viewType) {
        return new DynamicSearchHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_dd_study;
    }
}
