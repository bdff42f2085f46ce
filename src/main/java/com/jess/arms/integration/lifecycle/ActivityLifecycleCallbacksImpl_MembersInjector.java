/*
 * Fills the fragment callbacks field of an ActivityLifecycleCallbacksImpl: injectMembers wraps the
 * stored provider in a Dagger DoubleCheck lazy and hands it to the static injectFragmentLifecycle,
 * which the factory also calls directly.
 */
package com.jess.arms.integration.lifecycle;

import dagger.Lazy;

public final class ActivityLifecycleCallbacksImpl_MembersInjector implements dagger.MembersInjector<ActivityLifecycleCallbacksImpl> {
  private final javax.inject.Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider;

  public ActivityLifecycleCallbacksImpl_MembersInjector(
      javax.inject.Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider) {
    this.fragmentLifecycleProvider = fragmentLifecycleProvider;
  }

  public static dagger.MembersInjector<ActivityLifecycleCallbacksImpl> create(
      javax.inject.Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider) {
    return new ActivityLifecycleCallbacksImpl_MembersInjector(fragmentLifecycleProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycleCallbacksImpl instance) {
    // A new DoubleCheck is built on each call, so one injected instance reuses a single fragment
    // callbacks object, while separately injected instances may each get their own.
    injectFragmentLifecycle(instance, dagger.internal.DoubleCheck.lazy(fragmentLifecycleProvider));
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectFragmentLifecycle(ActivityLifecycleCallbacksImpl instance,
      Lazy<FragmentLifecycleCallbacksImpl> fragmentLifecycle) {
    instance.fragmentLifecycle = fragmentLifecycle;
  }
}
