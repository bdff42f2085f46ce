/*
 * Model contract for one customer record: fetch its details by id, save fields passed as a
 * key-to-value map, and delete several records in one call by their ids. Each call returns an
 * RxJava Observable.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CustomerEditModel2 extends IModel {
    Observable<CustomerManagerResponse<CustomerResponseDto>> queryCustomerDetail(Integer id);

    Observable<BaseResponse> saveCustomer(HashMap<String, Object> map);

    Observable<BaseResponse> deleteCustomers(List<Integer> ids);
}
