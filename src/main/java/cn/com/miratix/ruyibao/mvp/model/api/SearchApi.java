/*
 * Declares the single search call, which posts a LinkedHashMap body and parses a
 * CompanyColumnResponse out of the BaseResponse reply as an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {

    @POST("/toLearnView/searchViewList")
    Observable<BaseResponse<CompanyColumnResponse>> searchViewList (@Body LinkedHashMap<String, Object> map);
}
