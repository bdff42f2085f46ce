/*
 * Supplies RxPermissions for a MemberView. get reads the view from its provider each time and
 * delegates to FragmentModule.providePermissions, whose result passes the same null check as the
 * other factories here.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.MemberView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class ComponentRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MemberView> componentProvider;

  public ComponentRxPermissionsFactory(Provider<MemberView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(componentProvider.get());
  }

  public static ComponentRxPermissionsFactory create(Provider<MemberView> componentProvider) {
    return new ComponentRxPermissionsFactory(componentProvider);
  }

  /**
   * Unlike ActivityRxPermissionsFactory, this method takes a MemberView and goes through
   * FragmentModule rather than PermissionModule.
   */
  public static RxPermissions provideRxPermissions(MemberView component) {
    return Preconditions.checkNotNullWithMessage(FragmentModule.providePermissions(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
