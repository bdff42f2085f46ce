/*
 * Model contract with six argument-free loaders, each returning an Observable. Five of them wrap
 * their payload in BaseResponse; loadConvertPoints is the only one that uses BaseDingDouResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.BaseDingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface DingDouModel2 extends IModel {
    Observable<BaseResponse<DingDouInfo>> loadDingDouInfo();

    /**
     * Uses BaseDingDouResponse instead of BaseResponse as its envelope, so it has to be unwrapped
     * separately from the other loaders.
     */
    Observable<BaseDingDouResponse<List<ConvertPointResponse>>> loadConvertPoints();

    Observable<BaseResponse<List<PlanPointsResponse>>> loadPlanPoints();

    Observable<BaseResponse<List<DingDouDetailResponse>>> loadDingDouDetails();

    Observable<BaseResponse<List<DingDouConfigResponse>>> loadDingDouConfigs();

    /**
     * Has the same return type as loadPlanPoints above; the two differ only by name, so callers
     * must pick the intended one.
     */
    Observable<BaseResponse<List<PlanPointsResponse>>> loadPlanPointsList();

}
