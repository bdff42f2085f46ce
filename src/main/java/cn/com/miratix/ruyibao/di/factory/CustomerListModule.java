/*
 * Offers a static helper that returns a new, empty, mutable ArrayList of customer response objects
 * on each call.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import java.util.ArrayList;

public abstract class CustomerListModule {

    static ArrayList<CustomerResponseDto> newCustomerList() {
        return new ArrayList<>();
    }
}
