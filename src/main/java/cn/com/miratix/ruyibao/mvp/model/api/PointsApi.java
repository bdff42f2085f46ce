/*
 * Declares the Retrofit endpoints for member points: balance info, detail records, conversion
 * details, reward-program details for two program states, and configuration. Each posts a
 * LinkedHashMap body, which keeps the caller's key insertion order when iterated for
 * serialization, and returns an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.BaseDingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PointsApi {

    @POST("/member/pointsInfo")
    Observable<BaseResponse<DingDouInfo>> getPointsInfo(@Body LinkedHashMap<String, Object> map);

    @POST("/member/pointsDetail")
    Observable<BaseResponse<List<DingDouDetailResponse>>> getPointsDetail(@Body LinkedHashMap<String, Object> map);

    /**
     * This is the only call here whose reply is read through BaseDingDouResponse rather than
     * BaseResponse, so it is unwrapped differently from the others.
     */
    @POST("/member/convertPointsDetail")
    Observable<BaseDingDouResponse<List<ConvertPointResponse>>> getConvertPointsDetail(@Body LinkedHashMap<String, Object> map);

    @POST("/member/rewardProgramPointsDetail")
    Observable<BaseResponse<List<PlanPointsResponse>>> getRewardProgramPointsDetail(@Body LinkedHashMap<String, Object> map);

    /**
     * Has the same body and reply type as the reward-program call above; only the path differs
     * between the two.
     */
    @POST("/member/notActiveRewardProgramPointsDetail")
    Observable<BaseResponse<List<PlanPointsResponse>>> getNotActiveRewardProgramPointsDetail(@Body LinkedHashMap<String, Object> map);

    @POST("/member/pointsConfig")
    Observable<BaseResponse<List<DingDouConfigResponse>>> getPointsConfig(@Body LinkedHashMap<String, Object> map);
}
