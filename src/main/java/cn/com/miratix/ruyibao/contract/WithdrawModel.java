/*
 * Withdrawal contract covering capital and withdraw-user loads, verification and request calls,
 * bank card deletion, user update, bank ascription lookup, the supported card list, card binding
 * and account creation. Only loadBankAscription returns a bare response type; the rest use
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WithdrawModel extends IModel {

    Observable<BaseResponse<CapitalResponse>> loadCapital();

    Observable<BaseResponse<List<WithDrawUserResponse>>> loadWithdrawUsers();

    Observable<BaseResponse> verifyWithdraw(String url, int withdrawType);

    Observable<BaseResponse> requestWithdraw();

    Observable<BaseResponse> deleteBankCard(String id);

    /**
     * Takes the existing user object plus three replacement strings for alias, phone and account
     * number.
     */
    Observable<BaseResponse> updateWithdrawUser(WithDrawUserResponse user, String bankCardAliasUpdate, String phoneNoUpdate, String bankCardAccountNoUpdate);

    Observable<BankAscriptionResponse> loadBankAscription(String bankCard);

    Observable<BaseResponse<List<SupportBankCardResponse>>> loadBankCards();

    Observable<BaseResponse> bindBankCard(String url, String params);

    /**
     * Seven positional arguments that mix strings and ints; keep call sites in this exact order,
     * because swapped strings still compile.
     */
    Observable<BaseResponse> addWithdrawAccount(String name, String cardNo, String bank, int idChannel,
            String phone, String code, int isDefault);
}
