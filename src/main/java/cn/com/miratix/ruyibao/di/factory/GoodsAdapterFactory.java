/*
 * Builds the home goods adapter for Dagger from two providers, the goods list and the HomeView.
 * Both are passed to HomeModule.provideGoodsAdapter, and a null result is turned into an
 * exception. No adapter is cached here, so every get asks both providers again and builds a new
 * adapter.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<HomeResponse.PageGoodsListBean>> goodsListProvider;

  private final Provider<HomeView> goodsViewProvider;

  public GoodsAdapterFactory(
      Provider<List<HomeResponse.PageGoodsListBean>> goodsListProvider,
      Provider<HomeView> goodsViewProvider) {
    this.goodsListProvider = goodsListProvider;
    this.goodsViewProvider = goodsViewProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // The list provider is read before the view provider; each is resolved on every get.
    return provideGoodsAdapter(goodsListProvider.get(), goodsViewProvider.get());
  }

  public static GoodsAdapterFactory create(
      Provider<List<HomeResponse.PageGoodsListBean>> goodsListProvider,
      Provider<HomeView> goodsViewProvider) {
    return new GoodsAdapterFactory(goodsListProvider, goodsViewProvider);
  }

  // The static form lets callers build the adapter directly from values they already hold, without
  // any providers.
  public static RecyclerView.Adapter provideGoodsAdapter(List<HomeResponse.PageGoodsListBean> goodsList, HomeView goodsView) {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideGoodsAdapter(goodsList, goodsView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
