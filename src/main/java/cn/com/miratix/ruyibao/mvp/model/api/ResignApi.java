/*
 * Declares Retrofit calls to apply for, cancel and query a resignation, each posting a
 * string-valued map and returning an RxJava Observable; only the status query declares a payload
 * type.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResignApi {

    @POST("/account/resign/resignApply")
    Observable<BaseResponse> applyResign(@Body Map<String, String> map);

    @POST("/account/resign/cancelResignApply")
    Observable<BaseResponse> cancelResign(@Body Map<String, String> map);

    @POST("/account/resign/selectResignStatus")
    Observable<BaseResponse<LeaveResponse>> getResignStatus(@Body Map<String, String> map);
}
