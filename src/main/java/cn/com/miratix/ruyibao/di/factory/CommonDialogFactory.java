/*
 * Adapts ProductViewModule.createCommonDialog into a Dagger factory. It keeps a ProView provider,
 * resolves the view on each get, and throws with a message if the module returns null.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import dagger.internal.Factory;
import injection.support.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonDialogFactory implements Factory<CommonDialog> {
  private final Provider<ProView> viewProvider;

  public CommonDialogFactory(Provider<ProView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CommonDialog get() {
    // Nothing is cached here, so each get asks the view provider again and returns whatever dialog
    // the module builds for that view.
    return provideCommonDialog(viewProvider.get());
  }

  public static CommonDialogFactory create(Provider<ProView> viewProvider) {
    return new CommonDialogFactory(viewProvider);
  }

  public static CommonDialog provideCommonDialog(ProView view) {
    return Preconditions.checkNotNullWithMessage(ProductViewModule.createCommonDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
