/*
 * Shows customer records in one row layout and passes a show-detail flag, fixed when the adapter
 * is built, to each CustomerInfoHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.CustomerInfoHolder;

import java.util.List;

public class CustomerInfoAdapter extends com.jess.arms.base.DefaultAdapter<CustomerResponseDto> {

    /**
     * Set only in the constructor, so every holder this adapter creates gets the same value.
     */
    private boolean showDetail;

    public CustomerInfoAdapter(List<CustomerResponseDto> infos, boolean showDetail) {
        super(infos);
        this.showDetail = showDetail;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_customer_info;
    }

    @Override
    public com.jess.arms.base.BaseHolder<CustomerResponseDto> getHolder(View v, int viewType) {
        return new CustomerInfoHolder(v, showDetail);
    }
}
