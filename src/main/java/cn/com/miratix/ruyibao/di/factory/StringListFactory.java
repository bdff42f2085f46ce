/*
 * Supplies a string list to Dagger via HomeModule.provideStringList and throws if that returns
 * null. create returns one shared, stateless instance.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringListFactory implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideStringList();
  }

  public static StringListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideStringList() {
    return Preconditions.checkNotNullWithMessage(HomeModule.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    static final StringListFactory INSTANCE = new StringListFactory();
  }
}
