/*
 * Builds the CustomerInfoAdapter for Dagger from a provider of the customer ArrayList and a
 * provider of the CustomerView2. get reads both on each call and hands them to
 * CustomerModule2.provideCustomerAdapter. That method creates the adapter and installs a click
 * handler that either toggles an item's check state or opens the edit screen. The result is
 * null-checked before it is returned.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;

import javax.inject.Provider;
import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.ArrayList;

public final class CustomerAdapterFactory implements Factory<CustomerInfoAdapter> {
  /**
   * Typed as ArrayList rather than List, to match CustomerModule2.newCustomerList and
   * provideCustomerAdapter.
   */
  private final Provider<ArrayList<CustomerResponseDto>> listProvider;
  private final Provider<CustomerView2> customerComponentProvider;

  public CustomerAdapterFactory(Provider<ArrayList<CustomerResponseDto>> listProvider,
      Provider<CustomerView2> customerComponentProvider) {
    this.listProvider = listProvider;
    this.customerComponentProvider = customerComponentProvider;
  }

  @Override
  public CustomerInfoAdapter get() {
    return provideCustomerAdapter(listProvider.get(), customerComponentProvider.get());
  }

  public static CustomerAdapterFactory create(Provider<ArrayList<CustomerResponseDto>> listProvider,
      Provider<CustomerView2> customerComponentProvider) {
    return new CustomerAdapterFactory(listProvider, customerComponentProvider);
  }

  public static CustomerInfoAdapter provideCustomerAdapter(ArrayList<CustomerResponseDto> list,
      CustomerView2 customerComponent) {
    return Preconditions.checkNotNullWithMessage(CustomerModule2.provideCustomerAdapter(list, customerComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
