/*
 * Model contract with an order call that emits BaseRenewalOrderResponse directly rather than
 * through BaseResponse, and a status update keyed by phone with a boolean isUpdateRemark switch.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;

import io.reactivex.Observable;

public interface RenewalOrderModel extends IModel {

    Observable<BaseRenewalOrderResponse> getRenewalOrder(int renewalId, String phone, int renewalType, String amount, int period);

    Observable<BaseResponse> updateRenewalStatus(String phone, boolean isUpdateRemark);

}
