/*
 * Declares injection for three wallet screens: life-insurance list, detail and commission
 * management. Each has its own method, and one builder takes an AppComponent and a
 * LifeInsuranceView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.ComissionManagerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceDetailActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the life insurance income screens, which share one presenter.
 */
public interface LifeInsuranceComponent {
    void injectLifeInsuranceDetail(LifeInsuranceDetailActivity activity);

    void injectLifeInsurance(LifeInsuranceActivity activity);

    /**
     * All three methods belong to one component, so screens injected through the same instance
     * receive what that component provides.
     */
    void injectComissionManager(ComissionManagerActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the view the component's presenter reports to. build() follows once
         * appComponent is also set.
         */
        Builder module(LifeInsuranceView module);

        LifeInsuranceComponent build();
    }
}
