/*
 * Model contract with two queries that take no arguments, a list and a detail; both Observables
 * emit a BaseResponse typed to the same RecommendResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RecommendModel extends IModel {
    Observable<BaseResponse<RecommendResponse>> queryRecommendList();

    Observable<BaseResponse<RecommendResponse>> queryRecommendDetail();
}
