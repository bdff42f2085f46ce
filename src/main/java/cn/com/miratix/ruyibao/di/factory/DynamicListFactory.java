/*
 * Supplies the home page's dynamic list to Dagger by delegating to HomeModule.provideDynamicList
 * and throwing if that returns null. The factory is stateless, so create returns one shared
 * instance.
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
public final class DynamicListFactory implements Factory<List<HomeResponse.PageDynamicListBean>> {
  @Override
  public List<HomeResponse.PageDynamicListBean> get() {
    return provideDynamicList();
  }

  public static DynamicListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<HomeResponse.PageDynamicListBean> provideDynamicList() {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideDynamicList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder defers creating the single factory until create is first called.
  private static final class InstanceHolder {
    static final DynamicListFactory INSTANCE = new DynamicListFactory();
  }
}
