/*
 * Declares Retrofit calls for sign-in, sign-out, SMS captcha and account credential changes. Every
 * method adds an Accept: application/json header and posts either a LoginRequest object or a map
 * as the body. Login and mobile linking parse the reply straight into LoginResponse rather than a
 * BaseResponse envelope, and the captcha and password-modify calls parse into SmsResponse. Callers
 * therefore handle those types directly, without unwrapping an envelope.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginApi {

    @Headers("Accept: application/json")
    @POST("/oauth/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    @Headers("Accept: application/json")
    @POST("/oauth/logout")
    Observable<BaseResponse> logout(@Body Map<String, Object> map);

    /**
     * Shares LoginRequest and LoginResponse with login, so one request builder and one result
     * handler can serve both.
     */
    @Headers("Accept: application/json")
    @POST("/oauth/linkMobile")
    Observable<LoginResponse> linkMobile(@Body LoginRequest request);

    @Headers("Accept: application/json")
    @POST("/pub/sendSMCaptcha")
    Observable<SmsResponse> sendSmsCaptcha(@Body LoginRequest request);

    @Headers("Accept: application/json")
    @POST("/account/modifyPassword")
    Observable<SmsResponse> modifyPassword(@Body Map<String, Object> map);

    /**
     * Takes a LoginRequest like the captcha call but returns a raw BaseResponse, so the payload
     * has no declared type.
     */
    @Headers("Accept: application/json")
    @POST("/account/recoverPassword")
    Observable<BaseResponse> recoverPassword(@Body LoginRequest request);

    @Headers("Accept: application/json")
    @POST("/account/changeMobile")
    Observable<BaseResponse> changeMobile(@Body Map<String, Object> map);

    @Headers("Accept: application/json")
    @POST("/account/modifyWithdrawPassword")
    Observable<SmsResponse> modifyWithdrawPassword(@Body Map<String, Object> map);

    @Headers("Accept: application/json")
    @POST("/account/getMemberName")
    Observable<BaseResponse<PhoneInfo>> getMemberName(@Body LoginRequest loginRequest);
}
