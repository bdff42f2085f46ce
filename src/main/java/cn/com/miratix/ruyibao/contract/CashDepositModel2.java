/*
 * Model contract with one query that takes money and day as strings and category as an int, and
 * emits a typed CashDepositResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import io.reactivex.Observable;

public interface CashDepositModel2 extends IModel {
    Observable<BaseResponse<CashDepositResponse>> getCashDeposit(String money, String day, int category);
}
