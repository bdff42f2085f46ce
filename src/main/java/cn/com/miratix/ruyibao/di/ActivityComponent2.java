/*
 * Declares how CustomerManagerActivity is injected: one inject method, plus a ComponentBuilder
 * whose setters return the builder so calls can be chained. setCustomerManagerModule takes the
 * view itself, a CustomerView2.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerManagerActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for CustomerManagerActivity, built by {@link CustomerManagerComponentImpl}.
 */
public interface ActivityComponent2 {
    void inject(CustomerManagerActivity activity);

    /**
     * Both the app component and the CustomerView2 are required before build().
     */
    interface ComponentBuilder {
        ComponentBuilder setAppComponent(AppComponent appComponent);

        ComponentBuilder setCustomerManagerModule(CustomerView2 customerManagerModule);

        ActivityComponent2 build();
    }
}
