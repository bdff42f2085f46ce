/*
 * Supplies a new empty String list from CustomerModule2.newStringList after the null check. The
 * factory keeps no state, so create returns the single instance that InstanceHolder builds on
 * first use.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class StringListFactory2 implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideStringList();
  }

  public static StringListFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideStringList() {
    return Preconditions.checkNotNullWithMessage(CustomerModule2.newStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final StringListFactory2 INSTANCE = new StringListFactory2();
  }
}
