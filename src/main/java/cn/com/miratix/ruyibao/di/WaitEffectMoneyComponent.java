/*
 * Declares injection into WaitEffectMoneyActivity through two methods with the same parameter
 * type. Its Builder has two methods, insuranceModule and view, that both take an InsuranceView,
 * alongside the AppComponent.
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;

public interface WaitEffectMoneyComponent {
    void injectActivity(WaitEffectMoneyActivity waitEffectMoneyActivity);

    void inject(WaitEffectMoneyActivity waitEffectMoneyActivity);


    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder insuranceModule(InsuranceView module);

        Builder view(InsuranceView view);

        WaitEffectMoneyComponent build();
    }
}
