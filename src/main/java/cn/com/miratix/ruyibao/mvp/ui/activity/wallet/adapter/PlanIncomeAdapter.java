/*
 * Renders NoLifeResponse items as plan income rows: every position uses the planincome layout and
 * a PlanIncomeHolder, so the data type shown by NoLifeAdapter gets a different row here.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PlanIncomeAdapter extends DefaultAdapter<NoLifeResponse> {
    public PlanIncomeAdapter(List<NoLifeResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.planincome_adapter_item;
    }

    @Override
    public BaseHolder<NoLifeResponse> getHolder(View v, int viewType) {
        return new PlanIncomeHolder(v);
    }
}
