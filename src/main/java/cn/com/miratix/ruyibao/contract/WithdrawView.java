/*
 * Callbacks for the withdraw screen: capital, users, bank ascription, supported cards, an empty
 * state, a status code and a default result, plus direct access to the amount TextView.
 */
package cn.com.miratix.ruyibao.contract;

import android.widget.TextView;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface WithdrawView extends IView {
    void showCapital(CapitalResponse data);

    /**
     * Exposes the amount TextView itself, so callers can read or change it without going through
     * another view method.
     */
    TextView getAmountView();

    void showWithdrawUsers(List<WithDrawUserResponse> data);

    void showBankAscription(BankAscriptionResponse data);

    void showEmptyState();

    void showWithdrawStatus(int capital);

    /**
     * Takes the raw BaseResponse rather than an unwrapped payload.
     */
    void showDefaultResult(BaseResponse data);

    void showBankCards(List<SupportBankCardResponse> data);
}
