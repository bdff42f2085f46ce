/*
 * Builds the RecyclerView adapter for the product list. The factory keeps a Provider for the
 * product content list and a Provider for the ProduceView; each get() pulls one of each and passes
 * them to MenuAdapterProviders.provideProduceAdapter, returning that adapter via
 * Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class ProduceAdapterFactory implements Factory<RecyclerView.Adapter> {
    private final Provider<List<ProduceResponse.ContentResponse>> listProvider;
    private final Provider<ProduceView> viewProvider;

    public ProduceAdapterFactory(Provider<List<ProduceResponse.ContentResponse>> listProvider, Provider<ProduceView> viewProvider) {
        this.listProvider = listProvider;
        this.viewProvider = viewProvider;
    }

    public static ProduceAdapterFactory create(Provider<List<ProduceResponse.ContentResponse>> listProvider, Provider<ProduceView> viewProvider) {
        return new ProduceAdapterFactory(listProvider, viewProvider);
    }

    /**
     * Static, so an adapter can be built from values already in hand; get() calls it with fresh
     * values from both providers on every call.
     */
    public static RecyclerView.Adapter provideAdapter(List<ProduceResponse.ContentResponse> contentList, ProduceView view) {
        return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.provideProduceAdapter(contentList, view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideAdapter(listProvider.get(), viewProvider.get());
    }
}
