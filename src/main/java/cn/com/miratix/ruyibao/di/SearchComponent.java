/*
 * Declares a component whose Builder takes an AppComponent and a SearchView; the built
 * SearchComponent injects a SearchActivity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;

public interface SearchComponent {
    void inject(SearchActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(SearchView module);

        SearchComponent build();
    }
}
