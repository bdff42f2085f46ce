/*
 * Shows one withdrawal record: the bank type with the last four characters of the card number, the
 * account balance, the amount formatted through UIUtils.conversionStr, and the time.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.base.BaseHolder;

public class WithDrawRecordHolder extends BaseHolder<WithdrawRecordResponse.WithdrawRecordResponseDto> {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_blance)
    TextView tvBlance;

    public WithDrawRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(WithdrawRecordResponse.WithdrawRecordResponseDto data, int position) {
        // Takes the final four characters of bankNo, so a number ending in 5678 shows "(5678)";
        // bankNo must be non-null and at least four characters long.
        tvName.setText(data.getBankType() + "(" + data.getBankNo().substring(data.getBankNo().length() - 4) + ")");
        tvBlance.setText("账户余额：" + data.getBalance());
        // The amount is turned into a string first, so conversionStr receives its text form.
        tvMoney.setText(UIUtils.conversionStr(String.valueOf(data.getOut())));
        tvTimer.setText(data.getTime());
    }
}
