/*
 * Model contract with one request whose response wraps a LinkedHashMap from string keys to lists
 * of CustomerResponseDto, so the groups keep the order in which the map was filled.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

public interface CustomerModel extends IModel {
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> queryCustomerGroups();//查询列表展示
}
