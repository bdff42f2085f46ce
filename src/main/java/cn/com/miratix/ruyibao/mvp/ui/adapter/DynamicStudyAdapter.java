/*
 * Shows dynamic-list home entries in a single study-item layout, with each row bound by a
 * DDStudyHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DDStudyHolder;

import java.util.List;

public class DynamicStudyAdapter extends com.jess.arms.base.DefaultAdapter<HomeResponse.PageDynamicListBean> {
    public DynamicStudyAdapter(List<HomeResponse.PageDynamicListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // There is one layout for every position, so viewType is not used here.
        return R.layout.item_dynamic_dd_study;
    }

    @Override
    public com.jess.arms.base.BaseHolder<HomeResponse.PageDynamicListBean> getHolder(View v, int viewType) {
        return new DDStudyHolder(v);
    }
}
