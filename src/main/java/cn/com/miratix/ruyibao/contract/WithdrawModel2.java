/*
 * Model contract with one paged query by page index whose Observable emits a BaseRecordResponse
 * typed to WithdrawRecordResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WithdrawModel2 extends IModel {
    Observable<BaseRecordResponse<WithdrawRecordResponse>> queryWithdrawRecords(int pageIndex);
}
