/*
 * Model contract with one detail fetch keyed by an int id, which emits a single SubScribeResponse
 * inside a BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import io.reactivex.Observable;

public interface SubscribeModel extends IModel {
    Observable<BaseResponse<SubScribeResponse>> getSubscribeDetail(int bAppointmentId);
}
