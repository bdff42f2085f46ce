/*
 * Adapts ProductViewModule.createConfirmDialog into a Dagger factory for CustomDialog. Each get
 * resolves the ProView again and throws with a message if the module returns null.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import dagger.internal.Factory;
import injection.support.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomDialogFactory implements Factory<CustomDialog> {
  private final Provider<ProView> viewProvider;

  public CustomDialogFactory(Provider<ProView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomDialog get() {
    // Nothing is cached, so a new module call happens on each get.
    return provideCustomDialog(viewProvider.get());
  }

  public static CustomDialogFactory create(Provider<ProView> viewProvider) {
    return new CustomDialogFactory(viewProvider);
  }

  public static CustomDialog provideCustomDialog(ProView view) {
    return Preconditions.checkNotNullWithMessage(ProductViewModule.createConfirmDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
