/*
 * Declares Retrofit POST endpoints for account settings: third-party authorization listing,
 * binding and unbinding, message push settings, and the medal list. Each takes a map body and
 * returns an RxJava Observable of a BaseResponse envelope, and the request runs when that
 * Observable is subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountApi {

    /**
     * 查询第三方授权管理信息
     *
     */
    @POST("/account/getThirdOAuthManageInfo")
    Observable<BaseResponse<List<ThreeAuthorizationInfo>>> getThirdOAuthManageInfo(@Body Map<String, Object> params);

    /**
     * Posted under /oauth rather than /account. The interface fixes no field names, so the caller
     * chooses every key in the map.
     */
    @POST("/oauth/bindThirdAccount")
    Observable<BaseResponse> bindThirdAccount(@Body Map<String, Object> params);

    /**
     * The raw BaseResponse leaves the payload untyped, so callers read only the envelope.
     */
    @POST("/account/unbindThirdAuth")
    Observable<BaseResponse> unbindThirdAuth(@Body Map<String, Object> params);

    /**
     * 保存消息推送设置
     * @param request
     * @return
     */
    @POST("/account/saveMessagePushSettings")
    Observable<BaseResponse> saveMessagePushSettings(@Body Map<String, Object> request);

    /**
     * 查询消息推送开关状态
     * @param request
     * @return
     */
    @POST("/account/getMessagePushSettingsInfo")
    Observable<BaseResponse<PushMsgSettingInfo>> getMessagePushSettingsInfo(@Body Map<String, Object> request);

    /**
     * 获取用户勋章明细
     * @param request
     * @return
     */
    @POST("/medal/listMedalInfo")
    Observable<BaseResponse<BaseMedalResponse>> listMedalInfo(@Body Map<String, Object> request);
}
