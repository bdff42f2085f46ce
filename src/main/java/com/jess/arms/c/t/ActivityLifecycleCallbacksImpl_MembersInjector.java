package com.jess.arms.c.t;

import dagger.Lazy;

public final class ActivityLifecycleCallbacksImpl_MembersInjector implements c.b_2<ActivityLifecycleCallbacksImpl> {
  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectFragmentLifecycle(ActivityLifecycleCallbacksImpl instance,
      Lazy<FragmentLifecycleCallbacksImpl> fragmentLifecycle) {
    instance.fragmentLifecycle = fragmentLifecycle;
  }
}
