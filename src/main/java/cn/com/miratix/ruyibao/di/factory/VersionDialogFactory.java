/*
 * Supplies a VersionDialog for a MemberView. get reads the view from its provider on every call
 * and passes it to FragmentModule.provideVersionDialog. The result goes through the null check
 * with the message for non-@Nullable @Provides methods.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class VersionDialogFactory implements Factory<VersionDialog> {
  private final Provider<MemberView> componentProvider;

  public VersionDialogFactory(Provider<MemberView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public VersionDialog get() {
    return provideVersionDialog(componentProvider.get());
  }

  public static VersionDialogFactory create(Provider<MemberView> componentProvider) {
    return new VersionDialogFactory(componentProvider);
  }

  /**
   * Can be called directly when a MemberView is already at hand, without going through the
   * provider.
   */
  public static VersionDialog provideVersionDialog(MemberView component) {
    return Preconditions.checkNotNullWithMessage(FragmentModule.provideVersionDialog(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
