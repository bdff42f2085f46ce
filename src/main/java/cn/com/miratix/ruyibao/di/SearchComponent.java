package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;

/**
 * Injects a SearchActivity; the builder takes the app component and a SearchView as the view.
 */
public interface SearchComponent {
    void inject(SearchActivity activity);

    interface Builder {
        Builder appComponent(com.jess.arms.a.a.a_2 appComponent);

        Builder module(SearchView module);

        SearchComponent build();
    }
}
