/*
 * Lists the margin detail entries nested inside a cash deposit response, one row per entry, all
 * with the same layout and holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.CashDepositHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * The element type is the innermost nested class, so callers pass the detail list taken out of the
 * response, not the response itself.
 */
public class CashDepositAdapter extends DefaultAdapter<CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse> {

    public CashDepositAdapter(List<CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse> getHolder(View view, int viewType) {
        return new CashDepositHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.cash_deposit_item_layout;
    }
}
