/*
 * Supplies the product list adapter for a SearchView. get reads the content list and the
 * SearchView from their providers on each call and passes them to ProduceModule.provideAdapter.
 * The result is null-checked before it is returned.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class ProduceAdapterFactory2 implements Factory<RecyclerView.Adapter> {
  /**
   * contentsProvider holds the constructor's listProvider, and presenterProvider holds
   * searchViewProvider, a provider of SearchView.
   */
  private final Provider<List<ProduceResponse.ContentResponse>> contentsProvider;
  private final Provider<SearchView> presenterProvider;

  public ProduceAdapterFactory2(Provider<List<ProduceResponse.ContentResponse>> listProvider, Provider<SearchView> searchViewProvider) {
    this.contentsProvider = listProvider;
    this.presenterProvider = searchViewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The contents are fetched before the view, matching the parameter order of
    // provideProduceAdapter.
    return provideProduceAdapter(contentsProvider.get(), presenterProvider.get());
  }

  public static ProduceAdapterFactory2 create(Provider<List<ProduceResponse.ContentResponse>> listProvider, Provider<SearchView> searchViewProvider) {
    return new ProduceAdapterFactory2(listProvider, searchViewProvider);
  }

  public static RecyclerView.Adapter provideProduceAdapter(List<ProduceResponse.ContentResponse> contents, SearchView searchView) {
    return Preconditions.checkNotNullWithMessage(ProduceModule.provideAdapter(contents, searchView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
