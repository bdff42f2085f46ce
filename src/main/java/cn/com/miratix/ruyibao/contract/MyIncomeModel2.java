/*
 * Model contract with one fetch that takes two Strings and returns an Observable of BaseResponse
 * wrapping MyIncomeResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MyIncomeModel2 extends IModel {
    Observable<BaseResponse<MyIncomeResponse>> fetchMyIncome(String type,String queryMonth);

}
