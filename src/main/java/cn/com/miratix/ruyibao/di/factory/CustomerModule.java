/*
 * Static providers that give each injection site its own new, empty list: one for province, city
 * and district data, and one for customer info.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomerModule {
    /**
     * 省市区
     */
    static List<CustomCityData> provideCityList() {
        return new ArrayList<>();
    }

    /**
     * 客户列表
     */
    static List<AddCustomerInfo> provideCustomerInfoList() {
        return new ArrayList<>();
    }
}
