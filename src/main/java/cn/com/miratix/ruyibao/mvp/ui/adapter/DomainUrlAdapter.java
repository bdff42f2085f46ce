/*
 * Shows DomainUrlBean entries, one item_domain_url row per entry, each bound by a DomainHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.DomainUrlBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.DomainHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DomainUrlAdapter extends DefaultAdapter<DomainUrlBean> {


    public DomainUrlAdapter(List<DomainUrlBean> infos) {
        super(infos);


    }

    @Override
    public BaseHolder<DomainUrlBean> getHolder(View view, int viewType) {

        return new DomainHolder(view);
    }

    /**
     * There is only one row layout, so viewType has no effect here or in getHolder.
     */
    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_domain_url;
    }
}
