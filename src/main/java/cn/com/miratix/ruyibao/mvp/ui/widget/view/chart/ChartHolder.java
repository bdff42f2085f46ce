/*
 * Binds one IncomeDetailBean to a chart column. The bar's height comes from the bean's radio value
 * times a 180 dp maximum, the x label shows mon, and isClick switches between a highlighted and a
 * plain look.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.chart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.IncomeDetailBean;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ShadowContainer;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

public class ChartHolder extends BaseHolder<IncomeDetailBean> {

    @BindView(R.id.bgi_bar_graph)
    BarGraphItem bgiBarGraph;
    @BindView(R.id.rl_bar_graph)
    LinearLayout rlBarGraph;
    @BindView(R.id.tv_chart_x)
    TextView tvChartX;
    @BindView(R.id.linear_tag)
    LinearLayout linearTag;

    public ChartHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(IncomeDetailBean data, int position) {
        // The cast needs the bar's parent to be a ShadowContainer; any other parent throws
        // ClassCastException.
        ShadowContainer.LayoutParams layoutParams = (ShadowContainer.LayoutParams) bgiBarGraph.getLayoutParams();
        // The pixel size for 180 dp is scaled by radio and truncated to an int. For example, 540
        // px with radio 0.5 gives 270.
        layoutParams.height = (int) (ArmsUtils.dip2px(itemView.getContext(), 180.0F) * data.radio);
        bgiBarGraph.setLayoutParams(layoutParams);
        tvChartX.setText(data.mon);
        // Both branches set the same three properties because recycled holders would otherwise
        // keep the previous row's look.
        if (data.isClick) {
            rlBarGraph.setBackgroundColor(itemView.getContext().getColor(R.color.bg_color_5_2e50ff));
            linearTag.setVisibility(View.VISIBLE);
            tvChartX.setTextColor(itemView.getContext().getColor(R.color.txt_color_2e50ff));
        } else {
            // INVISIBLE keeps the tag's space, so columns keep the same layout whether or not they
            // are selected.
            linearTag.setVisibility(View.INVISIBLE);
            rlBarGraph.setBackgroundColor(itemView.getContext().getColor(R.color.transparent));
            tvChartX.setTextColor(itemView.getContext().getColor(R.color.txt_color_c0c4cc));
        }
    }
}
