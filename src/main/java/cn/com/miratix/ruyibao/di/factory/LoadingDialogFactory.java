/*
 * Supplies a LoadingDialog. get takes the PermissionView from its provider on each call and passes
 * it to DialogModule2.provideLoadingDialog, which builds a new dialog on the view's
 * providePopupDialog result. The null check runs afterwards.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class LoadingDialogFactory implements Factory<LoadingDialog> {
  private final Provider<PermissionView> componentProvider;

  public LoadingDialogFactory(Provider<PermissionView> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public LoadingDialog get() {
    return provideLoadingDialog(componentProvider.get());
  }

  public static LoadingDialogFactory create(Provider<PermissionView> componentProvider) {
    return new LoadingDialogFactory(componentProvider);
  }

  /**
   * DialogModule2 always constructs a dialog, so every call yields a new LoadingDialog rather than
   * a shared one.
   */
  public static LoadingDialog provideLoadingDialog(PermissionView componentProvider) {
    return Preconditions.checkNotNullWithMessage(DialogModule2.provideLoadingDialog(componentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
