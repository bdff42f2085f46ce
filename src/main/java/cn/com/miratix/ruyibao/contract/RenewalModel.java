/*
 * One load that returns renewal data for a project id, wrapped in BaseMsgDataResponse rather than
 * BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RenewalModel extends IModel {

    Observable<BaseMsgDataResponse<RenewalResponse>> loadRenewal(int projectId);
}
