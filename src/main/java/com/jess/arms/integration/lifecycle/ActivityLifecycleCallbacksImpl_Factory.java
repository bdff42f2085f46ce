/*
 * Dagger factory for ActivityLifecycleCallbacksImpl: each get creates a new instance and injects
 * its fragmentLifecycle field with a lazy wrapper over the provider.
 */
package com.jess.arms.integration.lifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityLifecycleCallbacksImpl_Factory implements Factory<ActivityLifecycleCallbacksImpl> {
  private final Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider;

  public ActivityLifecycleCallbacksImpl_Factory(
      Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider) {
    this.fragmentLifecycleProvider = fragmentLifecycleProvider;
  }

  @Override
  public ActivityLifecycleCallbacksImpl get() {
    ActivityLifecycleCallbacksImpl instance = newInstance();
    // DoubleCheck.lazy calls the provider at most once and caches the result, so each instance
    // reuses one fragment callbacks object.
    ActivityLifecycleCallbacksImpl_MembersInjector.injectFragmentLifecycle(instance, DoubleCheck.lazy(fragmentLifecycleProvider));
    return instance;
  }

  public static ActivityLifecycleCallbacksImpl_Factory create(
      Provider<FragmentLifecycleCallbacksImpl> fragmentLifecycleProvider) {
    return new ActivityLifecycleCallbacksImpl_Factory(fragmentLifecycleProvider);
  }

  public static ActivityLifecycleCallbacksImpl newInstance() {
    return new ActivityLifecycleCallbacksImpl();
  }
}
