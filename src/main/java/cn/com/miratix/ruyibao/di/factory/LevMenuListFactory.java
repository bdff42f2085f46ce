/*
 * Supplies the first-level menu list via MenuAdapterProviders.newLevMenuList. The factory is a
 * shared singleton, but each get returns a new empty list, so two unscoped injections receive
 * different list objects.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevMenuListFactory implements Factory<List<LevMenusResponse>> {
  @Override
  public List<LevMenusResponse> get() {
    return provideLevMenuList();
  }

  public static LevMenuListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<LevMenusResponse> provideLevMenuList() {
    return Preconditions.checkNotNullWithMessage(MenuAdapterProviders.newLevMenuList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder builds INSTANCE lazily on the first create.
  private static final class InstanceHolder {
    static final LevMenuListFactory INSTANCE = new LevMenuListFactory();
  }
}
