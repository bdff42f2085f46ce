/*
 * Shows result entries in one fixed row layout, each bound by a MyResultHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.MyResultHolder;

import java.util.List;

public class MyResultAdapter extends com.jess.arms.base.DefaultAdapter<MyResultResponse> {

    public MyResultAdapter(List<MyResultResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is returned for every viewType.
        return R.layout.item_insurance_type;
    }

    @Override
    public com.jess.arms.base.BaseHolder<MyResultResponse> getHolder(View v, int viewType) {
        return new MyResultHolder(v);
    }
}
