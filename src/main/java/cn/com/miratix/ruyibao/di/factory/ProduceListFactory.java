/*
 * Supplies the product list to Dagger by delegating to HomeModule.provideProduceList and throwing
 * if that returns null. The factory is stateless, so create returns one shared instance.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProduceListFactory implements Factory<List<ProduceResponse.ContentResponse>> {
  @Override
  public List<ProduceResponse.ContentResponse> get() {
    return provideProduceList();
  }

  public static ProduceListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ProduceResponse.ContentResponse> provideProduceList() {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideProduceList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder builds INSTANCE lazily on the first create.
  private static final class InstanceHolder {
    static final ProduceListFactory INSTANCE = new ProduceListFactory();
  }
}
