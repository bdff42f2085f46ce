/*
 * Supplies the home goods list to Dagger by delegating to HomeModule.provideGoodsList and throwing
 * if that returns null. The factory is stateless, so create returns one shared instance.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListFactory implements Factory<List<HomeResponse.PageGoodsListBean>> {
  @Override
  public List<HomeResponse.PageGoodsListBean> get() {
    return provideGoodsList();
  }

  public static GoodsListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<HomeResponse.PageGoodsListBean> provideGoodsList() {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideGoodsList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder builds INSTANCE lazily on the first create.
  private static final class InstanceHolder {
    static final GoodsListFactory INSTANCE = new GoodsListFactory();
  }
}
