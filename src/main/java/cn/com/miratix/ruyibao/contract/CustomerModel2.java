/*
 * Model contract whose fetch and group-load methods both return an Observable of
 * CustomerManagerResponse wrapping a LinkedHashMap from String keys to lists of
 * CustomerResponseDto.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

public interface CustomerModel2 extends IModel {
    /**
     * A LinkedHashMap keeps its keys in insertion order, so iterating the groups follows the order
     * in which the map was filled.
     */
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> fetchCustomers(int memberId,int forCompanyType,int customerId,int isMember,String nameOrPhone,String sort);

    /**
     * Takes a list of ids, so several entries go in one call.
     */
    Observable<BaseResponse> deleteCustomers(List<Integer> customerIds);

    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> loadCustomerGroups();

}
