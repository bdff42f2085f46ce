/*
 * Supplies RxPermissions for a PermissionView. get reads the view from its provider on each call
 * and delegates to DialogModule2.provideRxPermissions, which wraps whatever the view's
 * providePopupDialog returns.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.PermissionView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class FragmentRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<PermissionView> componentProvider;

  public FragmentRxPermissionsFactory(Provider<PermissionView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(componentProvider.get());
  }

  public static FragmentRxPermissionsFactory create(Provider<PermissionView> componentProvider) {
    return new FragmentRxPermissionsFactory(componentProvider);
  }

  /**
   * Receives the PermissionView that get has already taken from the provider. It yields a new
   * RxPermissions on each call, since DialogModule2 constructs one every time.
   */
  public static RxPermissions provideRxPermissions(PermissionView componentProvider) {
    return Preconditions.checkNotNullWithMessage(DialogModule2.provideRxPermissions(componentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
