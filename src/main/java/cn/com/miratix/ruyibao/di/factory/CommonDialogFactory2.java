/*
 * Supplies a CommonDialog to Dagger. get reads the CustomerView2 from its provider on every call
 * and passes it to CustomerModule2.provideCommonDialog, which builds the dialog on the view's
 * activity. Each call therefore yields a new dialog, which is null-checked before it is returned.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

public final class CommonDialogFactory2 implements Factory<CommonDialog> {
  private final Provider<CustomerView2> customerComponentProvider;

  public CommonDialogFactory2(Provider<CustomerView2> customerComponentProvider) {
    this.customerComponentProvider = customerComponentProvider;
  }

  @Override
  public CommonDialog get() {
    return provideCommonDialog(customerComponentProvider.get());
  }

  public static CommonDialogFactory2 create(Provider<CustomerView2> customerComponentProvider) {
    return new CommonDialogFactory2(customerComponentProvider);
  }

  /**
   * Usable without a factory instance when the view is already at hand.
   */
  public static CommonDialog provideCommonDialog(CustomerView2 customerComponent) {
    return Preconditions.checkNotNullWithMessage(CustomerModule2.provideCommonDialog(customerComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
