/*
 * View contract that renders a CashDepositResponse and receives each item click as the clicked
 * View plus its position.
 */
package cn.com.miratix.ruyibao.contract;

import android.view.View;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

public interface CashDepositView extends IView {
    void showCashDeposit(CashDepositResponse cashDepositResponse);

    void onItemClick(View view, int position);
}
