/*
 * Declares the Retrofit endpoints for notifications and station letters: listing, reading and
 * deleting messages, unread counts, stat events, sent letters, medals, sign-in and share read
 * records. Bodies are maps or request objects serialized by the configured converter and sent by
 * POST, and each method returns an RxJava Observable. Most replies are parsed through
 * BaseResponse, but the two sign-in calls parse SignResponse directly. queryHisMsg and
 * queryTeamHisMsg post to the same path, so the method the caller picks is the only thing that
 * decides whether the reply is read as AllMsgResponse or TeamMsgResponse.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MsgTypeRequestDto;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Some methods take Map and others HashMap. Both are sent the same way as the body; the declared
 * type only limits what a caller can pass.
 */
public interface MessageApi {

    // 查询与我们关系

    @POST("/slList/queryStationLetterList")
    Observable<BaseResponse<SendMsgObjResponse>> queryStationLetterList(@Body HashMap<String, Object> hashMap);

    // 将消息添加到已阅读

    @POST("/memNotification/updateMsgToRead")
    Observable<BaseResponse> updateMsgToRead(@Body Map<String, Object> hashMap);

    // 查询所有的消息

    @POST("/memNotification/queryHisMsg")
    Observable<BaseResponse<AllMsgResponse>> queryHisMsg(@Body Map<String, Object> hashMap);

    // 查询未读消息数

    @POST("/memNotification/queryNoReadMsgCount")
    Observable<BaseResponse<List<NoReadMsgResponse>>> queryNoReadMsgCount(@Body HashMap<String, Object> hashMap);

    // 消息埋点

    @POST("/stat/event")
    Observable<BaseResponse> sendStatEvent(@Body StartEventRequest startEventRequest);


    @Headers("Accept: application/json")
    @POST("/insureRenewalDetail/updateRenewalMessage")
    Observable<BaseResponse> updateRenewalMessage(@Body Map<String, Object> params);

    // 删除消息

    @POST("/memNotification/delMsg")
    Observable<BaseResponse> deleteMsg(@Body Map<String, Object> hashMap);

    // 发送活动信息

    @POST("/letter/sent")
    Observable<BaseResponse> sendLetter(@Body MsgTypeRequestDto msgTypeRequestDto);

    // 查询与谁相关

    @POST("/slList/querySendStationLetterObject")
    Observable<BaseResponse<SelectedObjResponse>> querySendStationLetterObject(@Body HashMap<String, Object> hashMap);

    // 团队消息

    @POST("/memNotification/queryHisMsg")
    Observable<BaseResponse<TeamMsgResponse>> queryTeamHisMsg(@Body Map<String, Object> hashMap);

    // 授予徽章

    @POST("/medal/insertMedalInfo")
    Observable<BaseResponse> insertMedalInfo(@Body Map<String, Object> hashMap);

    // 签到

    @POST("/member/signIn")
    Observable<SignResponse> signIn(@Body Map<String, Object> map);

    /**
     * Like signIn, this call parses its reply straight into SignResponse with no BaseResponse
     * wrapper, so callers handle it apart from the BaseResponse-based calls.
     */
    @POST("/member/signInDays")
    Observable<SignResponse> signInDays(@Body Map<String, Object> map);

    // 查询查看动态

    @POST("/share/queryReadRecord")
    Observable<BaseResponse<LookDynamicResponse>> queryReadRecord(@Body HashMap<String, Object> hashMap);

}
