/*
 * Singleton factory for the column list. Each get() calls ColumnModule.newColumnList and rejects a
 * null result with a message.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import java.util.List;

public final class ColumnListProvider implements Factory<List<ColumnBean>> {
  public static ColumnListProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static List<ColumnBean> provideColumnList() {
    return Preconditions.checkNotNullWithMessage(ColumnModule.newColumnList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ColumnBean> get() {
    return provideColumnList();
  }

  /**
   * The holder class defers creating INSTANCE until the first getInstance() call, and class
   * initialisation makes that creation happen only once.
   */
  private static final class Holder {
    private static final ColumnListProvider INSTANCE = new ColumnListProvider();
  }
}
