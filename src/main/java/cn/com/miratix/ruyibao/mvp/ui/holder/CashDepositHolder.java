/*
 * Binds one margin-account entry: the type name, the operation date, the amount and, for some
 * entries, the account balance. Both money values are turned into strings and then passed through
 * UIUtils.conversionStr before display.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * Rows are the MarginDetailsResponse items nested inside
 * CashDepositResponse.CashdepositResponseDto.
 */
public class CashDepositHolder extends BaseHolder<CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    public CashDepositHolder(View itemView) {
        super(itemView);
    }

    /**
     * optTime is converted only when ArmsUtils.isNull rejects it. It is then read as a Long
     * timestamp and formatted with the yyyy-MM-dd pattern, so only the date part is shown.
     */
    @Override
    public void setData(CashDepositResponse.CashdepositResponseDto.MarginDetailsResponse data, int position) {
        //保证金类型
        tvName.setText(data.getOptTypeName());
        //操作时间
        if (!ArmsUtils.isNull(data.getOptTime())) {
            //把时间戳转换成时间
            tvTime.setText(DateUtils.longtoString(Long.valueOf(data.getOptTime()),"yyyy-MM-dd"));
        }
        // The balance line appears only when ArmsUtils.isEmpty accepts optTypes; the hidden branch must
        // also run on every bind for reused rows.
        if (ArmsUtils.isEmpty(data.getOptTypes())) {
             tvAccountBalance.setVisibility(View.VISIBLE);
             tvAccountBalance.setText("保证金账户余额：" + UIUtils.conversionStr(String.valueOf(data.getBond())));
        } else {
             tvAccountBalance.setVisibility(View.GONE);
        }

        // The operation amount is always shown, through the same String.valueOf and conversionStr
        // path as the balance.
        tvMoney.setText(UIUtils.conversionStr(String.valueOf(data.getOptBond())));
    }
}
