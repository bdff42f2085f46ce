/*
 * Supplies the Integer list from FragmentModule.provideRequestCodes after the null check. create
 * returns one stateless shared instance, which InstanceHolder builds on first use.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class IntegerListFactory implements Factory<List<Integer>> {
  @Override
  public List<Integer> get() {
    return provideIntegerList();
  }

  public static IntegerListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Integer> provideIntegerList() {
    return Preconditions.checkNotNullWithMessage(FragmentModule.provideRequestCodes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IntegerListFactory INSTANCE = new IntegerListFactory();
  }
}
