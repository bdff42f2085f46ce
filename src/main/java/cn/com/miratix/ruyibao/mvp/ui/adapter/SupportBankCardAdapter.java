/*
 * Lists supported bank card entries, with one row layout and one holder for each and no view-type
 * branching.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.SupportBankCardHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class SupportBankCardAdapter extends DefaultAdapter<SupportBankCardResponse> {

    public SupportBankCardAdapter(List<SupportBankCardResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SupportBankCardResponse> getHolder(View view, int viewType) {
        // Built once per inflated row, then reused as the list recycles that row for other cards.
        return new SupportBankCardHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_support_bank_card;
    }
}
