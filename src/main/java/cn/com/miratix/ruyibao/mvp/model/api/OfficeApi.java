/*
 * Declares Retrofit calls for a member's home-work profile, orders and work history, and for
 * creating a share. Each one returns an RxJava Observable of a BaseResponse. Profile data is read
 * with a string-valued map body. It is written as multipart form data, which the caller builds as
 * MultipartBody.Part items.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface OfficeApi {

    @POST("/homeWork/createShare")
    Observable<BaseResponse<OfficeShareBean>> createShare(@Body HashMap<String, Object> map);

    @POST("/homeWork/getPersonalInfo")
    Observable<BaseResponse<HomeOfficePersonalResponse>> getPersonalInfo(@Body Map<String, String> map);

    /**
     * Each MultipartBody.Part in the list is added to the multipart body as is, so the caller must
     * set every part's name and content type before calling.
     */
    @Multipart
    @POST("/homeWork/insertPersonalInfo")
    Observable<BaseResponse> insertPersonalInfo(@Part List<MultipartBody.Part> files);

    /**
     * Posts to the same path with the same part list as insertPersonalInfo, so the two are
     * interchangeable at the HTTP level.
     */
    @Multipart
    @POST("/homeWork/insertPersonalInfo")
    Observable<BaseResponse> insertPersonalInfoFiles(@Part List<MultipartBody.Part> files);

    /**
     * Same path, body type and reply type as getPersonalInfo; only the method name differs.
     */
    @POST("/homeWork/getPersonalInfo")
    Observable<BaseResponse<HomeOfficePersonalResponse>> getPersonalInfoSummary(@Body Map<String, String> args);

    @POST("/homeWork/getHomeOrderDetails")
    Observable<BaseResponse<SubScribeResponse>> getHomeOrderDetails(@Body Map<String, Object> map);

    @POST("/homeWork/listHomeOrder")
    Observable<BaseResponse<List<SubScribeResponse>>> listHomeOrder(@Body Map<String, Object> map);

    @POST("/homeWork/getWorkHistory")
    Observable<BaseResponse<List<PersonalWorkResponse>>> getWorkHistory(@Body Map<String, String> map);

    @POST("/homeWork/insertWorkHistory")
    Observable<BaseResponse> insertWorkHistory(@Body Map<String, Object> map);

    @POST("/homeWork/deleteWorkHistory")
    Observable<BaseResponse> deleteWorkHistory(@Body Map<String, Object> map);
}
