/*
 * Supplies an RxPermissions object to Dagger. On every get it takes the PosterView from the stored
 * provider and passes it to PermissionModule.provideRxPermissions, which builds RxPermissions on
 * the view's activity; the result then goes through the null check.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.PosterView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class ActivityRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PosterView> activityProvider;

  public ActivityRxPermissionsFactory(Provider<PosterView> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static ActivityRxPermissionsFactory create(Provider<PosterView> activityProvider) {
    return new ActivityRxPermissionsFactory(activityProvider);
  }

  /**
   * Can be called without a factory instance. The activity is cast to FragmentActivity inside
   * PermissionModule, so any other activity type fails there with ClassCastException.
   */
  public static RxPermissions provideRxPermissions(PosterView activity) {
    return Preconditions.checkNotNullWithMessage(PermissionModule.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
