/*
 * Declares Retrofit endpoints for the member profile: a practicing-certificate lookup, a nickname
 * change and three multipart uploads, each returning an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ProfileApi {

    /**
     * The reply is parsed straight into MemberLicensedResoponse, not into a BaseResponse. The map
     * is the whole request body, whatever the parameter is named.
     */
    @POST("/member/getPracticingCertificate")
    Observable<MemberLicensedResoponse> getPracticingCertificate(@Body Map<String, String> pageNo);

    @POST("/account/modifyNickName")
    Observable<BaseResponse> modifyNickName(@Body Map<String, String> map);

    @Multipart
    @POST("/account/modifyAvatar64")
    Observable<BaseResponse> modifyAvatar(@Part List<MultipartBody.Part> params);

    @Multipart
    @POST("/invitation/uploadPicture")
    Observable<BaseResponse<String>> uploadPicture(@Part List<MultipartBody.Part> params);

    @Multipart
    @POST("/safe/sensi")
    Observable<BaseResponse> submitSafeInfo(@Part MultipartBody.Part params);
}
