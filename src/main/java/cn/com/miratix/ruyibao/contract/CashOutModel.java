/*
 * Model contract with two operations, each returning an Observable of raw BaseResponse;
 * submitWithdraw passes the balance as a String, not a number.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CashOutModel extends IModel {
    Observable<BaseResponse> submitWithdraw(int withdrawType,String beneficiaryBalance,String beneficiaryNo,String beneficiaryName,String beneficiaryShop);

    Observable<BaseResponse> cancelWithdraw(int companyId);

}
