/*
 * Binds one month's life insurance income entry. It shows a month label derived from wageno and
 * the formatted actual amount, with 0.00 shown when actual fails the null check.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.jess.arms.base.BaseHolder;

public class LifeInsuranceHolder extends BaseHolder<LifeInsuranceResponse> {
    @BindView(R.id.tv_month)
    TextView tv_month;

    @BindView(R.id.tv_money)
    TextView tv_money;

    public LifeInsuranceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LifeInsuranceResponse data, int pos) {
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(data.wageno)) {
            // substring(4) drops the first four characters, so a wageno of "202403" yields "03"
            // before the suffix. When the guard fails, tv_month keeps whatever text it already
            // had.
            tv_month.setText(data.wageno.substring(4) + "月寿险收入");
        }
        if (!com.jess.arms.utils.ArmsUtils.isNull(data.actual)) {
            tv_money.setText(UIUtils.conversionStr(UIUtils.dataFormat(String.valueOf(data.actual))));
        } else {
            tv_money.setText("0.00");
        }
    }
}
