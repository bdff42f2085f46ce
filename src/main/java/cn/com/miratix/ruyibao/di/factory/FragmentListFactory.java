/*
 * Supplies the Fragment list from FragmentModule.provideFragments to Dagger after the null check.
 * The factory is stateless, so create hands out one instance, which InstanceHolder builds on first
 * use.
 */
package cn.com.miratix.ruyibao.di.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.List;

public final class FragmentListFactory implements Factory<List<Fragment>> {
  @Override
  public List<Fragment> get() {
    return provideFragments();
  }

  public static FragmentListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<Fragment> provideFragments() {
    return Preconditions.checkNotNullWithMessage(FragmentModule.provideFragments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FragmentListFactory INSTANCE = new FragmentListFactory();
  }
}
