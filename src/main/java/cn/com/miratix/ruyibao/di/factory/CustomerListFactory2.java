/*
 * Supplies the empty ArrayList of CustomerResponseDto made by CustomerModule2.newCustomerList,
 * after the null check. create always returns the one lazily built instance held in
 * InstanceHolder.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import java.util.ArrayList;

public final class CustomerListFactory2 implements Factory<ArrayList<CustomerResponseDto>> {
  @Override
  public ArrayList<CustomerResponseDto> get() {
    return provideCustomerList();
  }

  public static CustomerListFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call yields a new, empty list, because newCustomerList allocates one every time.
   */
  public static ArrayList<CustomerResponseDto> provideCustomerList() {
    return Preconditions.checkNotNullWithMessage(CustomerModule2.newCustomerList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CustomerListFactory2 INSTANCE = new CustomerListFactory2();
  }
}
