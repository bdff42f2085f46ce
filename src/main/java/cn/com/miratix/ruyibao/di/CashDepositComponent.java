/*
 * Declares injection into CashDepositActivity, with a builder whose appComponent and module calls
 * return the builder for chaining and whose build yields the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;

/**
 * 充值保证金
 */
public interface CashDepositComponent {
    void inject(CashDepositActivity cashDepositActivity);

    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(CashDepositView module);

        CashDepositComponent build();
    }
}
