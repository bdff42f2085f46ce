/*
 * Shows one dingdou detail row: source text, creation time and point value. The point value uses
 * the txt_color_ff3300 color only when the source text equals 叮豆失效 exactly; every other source
 * uses txt_color_303133.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;

import com.jess.arms.base.BaseHolder;

public class DingDouDetailHolder extends BaseHolder<DingDouDetailResponse> {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    public DingDouDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DingDouDetailResponse data, int position) {
        tvName.setText(data.sourceStr);
        tvTimer.setText(data.createTime);
        // Calling equals on the literal keeps a null sourceStr from throwing; null just takes the
        // default color.
        if ("叮豆失效".equals(data.sourceStr)) {
            tvMoney.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff3300));
        } else {
            tvMoney.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
        }
        // The points are shown in plain String.valueOf form, so 50 shows as 50 with no sign or
        // unit added.
        tvMoney.setText(String.valueOf(data.points));
    }

}
