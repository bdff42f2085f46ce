/*
 * View contract with a single callback that receives a WithdrawRecordResponse object.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.mvp.IView;

public interface WithdrawRecordView extends IView {
    void showWithdrawRecords(WithdrawRecordResponse result);
}
