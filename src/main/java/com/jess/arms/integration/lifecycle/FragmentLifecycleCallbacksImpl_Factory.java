/*
 * Dagger factory for FragmentLifecycleCallbacksImpl. create returns one shared factory from a
 * lazily initialized holder. Each get builds a new callbacks instance, since there is nothing to
 * inject.
 */
package com.jess.arms.integration.lifecycle;

import dagger.internal.Factory;

public final class FragmentLifecycleCallbacksImpl_Factory implements Factory<FragmentLifecycleCallbacksImpl> {
  @Override
  public FragmentLifecycleCallbacksImpl get() {
    return newInstance();
  }

  public static FragmentLifecycleCallbacksImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentLifecycleCallbacksImpl newInstance() {
    return new FragmentLifecycleCallbacksImpl();
  }

  private static final class InstanceHolder {
    private static final FragmentLifecycleCallbacksImpl_Factory INSTANCE = new FragmentLifecycleCallbacksImpl_Factory();
  }
}
