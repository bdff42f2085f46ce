/*
 * Builds the RecyclerView adapter for the home page's dynamic list. The factory stores a Provider
 * for the page items and a Provider for the HomeView; each get() draws from both and passes the
 * values to HomeModule.provideDynamicAdapter, whose adapter is returned via
 * Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class PageListAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final Provider<List<HomeResponse.PageDynamicListBean>> pageListProvider;
    /**
     * Supplies a HomeView, not a presenter type; it is the second argument handed to
     * HomeModule.provideDynamicAdapter.
     */
    private final Provider<HomeView> presenterProvider;

    public PageListAdapterFactory(Provider<List<HomeResponse.PageDynamicListBean>> pageListProvider, Provider<HomeView> presenterProvider) {
        this.pageListProvider = pageListProvider;
        this.presenterProvider = presenterProvider;
    }

    public static PageListAdapterFactory create(Provider<List<HomeResponse.PageDynamicListBean>> pageListProvider, Provider<HomeView> presenterProvider) {
        return new PageListAdapterFactory(pageListProvider, presenterProvider);
    }

    public static RecyclerView.Adapter provideAdapter(List<HomeResponse.PageDynamicListBean> pageList, HomeView presenter) {
        return Preconditions.checkNotNullWithMessage(HomeModule.provideDynamicAdapter(pageList, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(pageListProvider.get(), presenterProvider.get());
    }
}
