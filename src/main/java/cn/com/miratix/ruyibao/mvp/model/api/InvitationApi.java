/*
 * Declares Retrofit calls for building and sharing invitations. Each one posts a HashMap of string
 * keys to arbitrary values and returns an RxJava Observable of a BaseResponse. Seven page
 * operations (start, save, copy, account query, next, last and delete) reply with the same
 * MakeInvitaionResponse, so one parsing path serves all of them. The invitation list and detail
 * queries use their own response types.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InvitationApi {

    @POST("/invitation/startMaking")
    Observable<BaseResponse<MakeInvitaionResponse>> startMaking(@Body HashMap<String, Object> map);

    @POST("/invitation/saveAndShare")
    Observable<BaseResponse<MakeInvitaionResponse>> saveAndShare(@Body HashMap<String, Object> map);

    @POST("/invitation/queryInvitations")
    Observable<BaseResponse<InvitationLetterResponse>> queryInvitations(@Body HashMap<String, Object> map);

    @POST("/invitation/copyPage")
    Observable<BaseResponse<MakeInvitaionResponse>> copyPage(@Body HashMap<String, Object> map);

    @POST("/invitation/queryAccountInvitation")
    Observable<BaseResponse<MakeInvitaionResponse>> queryAccountInvitation(@Body HashMap<String, Object> map);

    @POST("/invitation/nextPage")
    Observable<BaseResponse<MakeInvitaionResponse>> nextPage(@Body HashMap<String, Object> map);

    @POST("/invitation/deletePage")
    Observable<BaseResponse<MakeInvitaionResponse>> deletePage(@Body HashMap<String, Object> map);

    /**
     * Uses the raw BaseResponse type, so no payload type is declared for this reply, unlike the
     * page operations.
     */
    @POST("/invitation/deleteAccountInvitation")
    Observable<BaseResponse> deleteAccountInvitation(@Body HashMap<String, Object> map);

    @POST("/invitation/lastPage")
    Observable<BaseResponse<MakeInvitaionResponse>> lastPage(@Body HashMap<String, Object> map);

    @POST("/invitation/queryInvitationDetails")
    Observable<BaseResponse<InvitationPreviewResponse>> queryInvitationDetails(@Body HashMap<String, Object> map);
}
