/*
 * Shows one points-exchange record: the goods name, the exchange time with its label, and the
 * point value. The point value uses the txt_color_ff3300 color only for orderStatus 1.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * 兑换明细Holder
 */
public class DingDouShopDetailHolder extends BaseHolder<ConvertPointResponse> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    public DingDouShopDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ConvertPointResponse data, int position) {
        tvName.setText(data.goodName);
        // An empty or null consumeTime leaves the view blank instead of showing the label with
        // nothing after it.
        tvTimer.setText(ArmsUtils.isEmpty(data.consumeTime)?"":"兑换时间："+data.consumeTime);
        // Any orderStatus other than 1 falls back to txt_color_303133.
        if (data.orderStatus == 1) {
            tvMoney.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff3300));
        } else {
            tvMoney.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
        }
        tvMoney.setText(String.valueOf(data.points));
    }

}
