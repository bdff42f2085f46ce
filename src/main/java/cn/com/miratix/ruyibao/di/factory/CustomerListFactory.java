/*
 * Supplies the customer list for injection: create() returns a single, lazily built instance, and
 * get() forwards to provideCustomerList(), which returns CustomerListModule.newCustomerList() via
 * Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import dagger.internal.Factory;
import injection.support.Preconditions;

import java.util.ArrayList;

/**
 * 客户
 */
public final class CustomerListFactory implements Factory<ArrayList<CustomerResponseDto>> {
    public static CustomerListFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Static, so the list can be obtained without a factory instance; get() is only a thin wrapper
     * around it.
     */
    public static ArrayList<CustomerResponseDto> provideCustomerList() {
        return Preconditions.checkNotNullWithMessage(CustomerListModule.newCustomerList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArrayList<CustomerResponseDto> get() {
        return provideCustomerList();
    }

    private static final class SingletonHolder {
        private static final CustomerListFactory INSTANCE = new CustomerListFactory();
    }
}
