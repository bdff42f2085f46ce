/*
 * Declares the injection entry point for SearchCustomerActivity and a chained builder that takes
 * an AppComponent and a CustomerView and whose build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CustomerView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchCustomerActivity;

public interface SearchCustomerComponent {
    void injectSearchCustomerActivity(SearchCustomerActivity searchCustomerActivity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent app);
        Builder searchCustomerModule(CustomerView customerView);
        SearchCustomerComponent build();
    }
}
