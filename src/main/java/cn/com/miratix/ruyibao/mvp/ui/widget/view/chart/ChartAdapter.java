/*
 * A list adapter that shows IncomeDetailBean items using the item_chart layout, with one
 * ChartHolder per row. viewType is ignored, so every row shares the same layout and holder type.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.chart;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.IncomeDetailBean;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ChartAdapter extends DefaultAdapter<IncomeDetailBean> {

    public ChartAdapter(List<IncomeDetailBean> beanList) {
        super(beanList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_chart;
    }

    @Override
    public BaseHolder<IncomeDetailBean> getHolder(View v, int viewType) {
        return new ChartHolder(v);
    }
}
