package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

import java.util.List;

/**
 * Builds the home page's dynamic-list adapter from an injected page list and HomeView.
 */
public final class PageListAdapterFactory implements b_2<RecyclerView.Adapter> {
    private final a_2<List<HomeResponse.PageDynamicListBean>> pageListProvider;
    private final a_2<HomeView> presenterProvider;

    public PageListAdapterFactory(a_2<List<HomeResponse.PageDynamicListBean>> pageListProvider, a_2<HomeView> presenterProvider) {
        this.pageListProvider = pageListProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call returns a new factory; only the providers are shared.
     */
    public static PageListAdapterFactory create(a_2<List<HomeResponse.PageDynamicListBean>> pageListProvider, a_2<HomeView> presenterProvider) {
        return new PageListAdapterFactory(pageListProvider, presenterProvider);
    }

    /**
     * Static entry point so the adapter can be built without a factory instance, given a list and
     * presenter directly.
     */
    public static RecyclerView.Adapter provideAdapter(List<HomeResponse.PageDynamicListBean> pageList, HomeView presenter) {
        return d_2.c(HomeModule.provideDynamicAdapter(pageList, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(pageListProvider.get(), presenterProvider.get());
    }
}
