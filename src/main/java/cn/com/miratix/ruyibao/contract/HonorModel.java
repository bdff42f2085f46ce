/*
 * Model contract with one request whose Observable emits a BaseResponse wrapping a single
 * HonorResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface HonorModel extends IModel {
    Observable<BaseResponse<HonorResponse>> queryHonor();
}
