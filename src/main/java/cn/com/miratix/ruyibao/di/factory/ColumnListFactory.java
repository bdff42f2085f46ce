/*
 * Supplies the column list to Dagger by delegating to HomeModule.provideColumnList and throwing if
 * that returns null. The factory holds no state, so create always returns one shared instance.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColumnListFactory implements Factory<List<ColumnBean>> {
  @Override
  public List<ColumnBean> get() {
    return provideColumnList();
  }

  public static ColumnListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<ColumnBean> provideColumnList() {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideColumnList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The holder class builds INSTANCE only when create is first called.
  private static final class InstanceHolder {
    static final ColumnListFactory INSTANCE = new ColumnListFactory();
  }
}
