/*
 * Factory for the product list's RecyclerView adapter. It takes the content list and the HomeView
 * from two providers, passes both to HomeModule.provideProduceAdapter, and rejects a null adapter
 * with a message.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import javax.inject.Provider;

import java.util.List;

public final class ProduceAdapterProvider implements Factory<RecyclerView.Adapter> {
  private final Provider<List<ProduceResponse.ContentResponse>> contentsProvider;
  private final Provider<HomeView> viewProvider;

  public ProduceAdapterProvider(Provider<List<ProduceResponse.ContentResponse>> contentsProvider,
                                Provider<HomeView> viewProvider) {
    this.contentsProvider = contentsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Both providers are read on every call, the contents first and then the view. Nothing is
    // cached, so each get() builds an adapter afresh.
    return provideProduceAdapter(contentsProvider.get(), viewProvider.get());
  }

  public static ProduceAdapterProvider create(
      Provider<List<ProduceResponse.ContentResponse>> contentsProvider,
      Provider<HomeView> viewProvider) {
    return new ProduceAdapterProvider(contentsProvider, viewProvider);
  }

  public static RecyclerView.Adapter provideProduceAdapter(
      List<ProduceResponse.ContentResponse> datas, HomeView view) {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideProduceAdapter(datas, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
