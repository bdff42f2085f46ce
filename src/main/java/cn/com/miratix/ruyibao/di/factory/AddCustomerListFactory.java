/*
 * Supplies the add-customer list from CustomerModule.provideCustomerInfoList to Dagger after the
 * null check. The factory holds no state, so create always returns one shared instance.
 */
package cn.com.miratix.ruyibao.di.factory;

import dagger.internal.Factory;
import injection.support.Preconditions;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;

import java.util.List;

public final class AddCustomerListFactory implements Factory<List<AddCustomerInfo>> {
  @Override
  public List<AddCustomerInfo> get() {
    return provideAddCustomerList();
  }

  public static AddCustomerListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<AddCustomerInfo> provideAddCustomerList() {
    return Preconditions.checkNotNullWithMessage(CustomerModule.provideCustomerInfoList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AddCustomerListFactory INSTANCE = new AddCustomerListFactory();
  }
}
