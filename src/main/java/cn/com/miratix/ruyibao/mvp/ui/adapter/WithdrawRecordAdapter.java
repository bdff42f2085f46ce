/*
 * Shows withdrawal records in one fixed row layout, each bound by a WithDrawRecordHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.WithDrawRecordHolder;

import java.util.List;

public class WithdrawRecordAdapter extends com.jess.arms.base.DefaultAdapter<WithdrawRecordResponse.WithdrawRecordResponseDto> {
    public WithdrawRecordAdapter(List<WithdrawRecordResponse.WithdrawRecordResponseDto> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every position uses this layout, since viewType is not checked.
        return R.layout.item_with_draw_record;
    }

    @Override
    public com.jess.arms.base.BaseHolder<WithdrawRecordResponse.WithdrawRecordResponseDto> getHolder(View v, int viewType) {
        return new WithDrawRecordHolder(v);
    }
}
