/*
 * Declares injection for MyContactsActivity and its ContactsFragment, with a builder taking an
 * AppComponent and a RecommendView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ContactsFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the contacts screen and its fragment, which share one presenter.
 */
public interface MyContactsComponent {
    void inject(MyContactsActivity activity);

    /**
     * The fragment has its own method so it can be injected from the same component instance as
     * its activity.
     */
    void injectFragment(ContactsFragment fragment);

    /**
     * appComponent and serviceFactory take the same AppComponent; module and recommendModule the
     * same RecommendView.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Same parameter type as appComponent. It is a second name for supplying the AppComponent,
         * as recommendModule is for module.
         */
        Builder serviceFactory(AppComponent appComponent);

        Builder module(RecommendView module);

        Builder recommendModule(RecommendView module);

        MyContactsComponent build();
    }
}
