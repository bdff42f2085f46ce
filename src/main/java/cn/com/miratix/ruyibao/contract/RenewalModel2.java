/*
 * Model contract with three calls wrapped in BaseResponse: an info lookup by phone, a share check
 * that takes no arguments, and a pay-order check that takes phone, orderNo, smsCode and openId
 * strings.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import io.reactivex.Observable;

public interface RenewalModel2 extends IModel {
    Observable<BaseResponse<RenewalInfoResponse>> getRenewalInfo(String phone);

    Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalCheckShare();

    Observable<BaseResponse<RenewalCheckPayOrderResponse>> checkRenewalPayOrder(String phone, String orderNo, String smsCode, String openId);
}
