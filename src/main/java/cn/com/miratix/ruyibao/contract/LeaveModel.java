/*
 * Three Observable calls for submit, load and delete; none takes arguments, so any identifying
 * data comes from the implementation.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LeaveModel extends IModel {

    Observable<BaseResponse> submitLeave();

    Observable<BaseResponse<LeaveResponse>> loadLeave();

    Observable<BaseResponse> deleteLeave();

}
