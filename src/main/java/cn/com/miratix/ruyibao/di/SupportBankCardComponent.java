package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardSecondActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.SupportBankCardActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * One component injects five bank-card screens, all built from a single WithdrawView supplied to
 * the builder.
 */
public interface SupportBankCardComponent {
    void injectSupportBankCardActivity(SupportBankCardActivity activity);

    void injectBindCardSecondActivity(BindCardSecondActivity activity);

    void injectBankCardDetailActivity(BankCardDetailActivity activity);

    void injectBankCardWithDrawActivity(BankCardWithDrawActivity activity);

    void injectBindCardActivity(BindCardActivity activity);

    /**
     * Set both appComponent and module before build(); the WithdrawView given here is the one used
     * for every screen above.
     */
    interface SupportBankCardComponentBuilder {
        SupportBankCardComponentBuilder appComponent(AppComponent appComponent);

        SupportBankCardComponentBuilder module(WithdrawView module);

        SupportBankCardComponent build();
    }
}
