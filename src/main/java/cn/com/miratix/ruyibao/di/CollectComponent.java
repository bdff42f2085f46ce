/*
 * Declares a component contract: its Builder takes the app-wide AppComponent and a HomeView2, and
 * the built CollectComponent injects CollectPosterFragment, CollectArticleFragment and
 * CollectProFragment through separate methods.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

public interface CollectComponent {
    void injectCollectPoster(CollectPosterFragment fragment);

    void injectCollectArticle(CollectArticleFragment fragment);

    void injectCollectPro(CollectProFragment fragment);

    /**
     * Both setters return the Builder, so calls can be chained before build().
     */
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(HomeView2 module);

        CollectComponent build();
    }
}
