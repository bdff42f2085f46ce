/*
 * Declares Retrofit calls for poster user settings, collections and poster picture queries. Each
 * one posts a map of string keys to arbitrary values and returns an RxJava Observable.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PosterApi {

    @POST("/posterUserSet/queryUserSet")
    Observable<BaseResponse<PosterUserSetResponse>> queryUserSet(@Body Map<String, Object> map);

    @POST("/poster/queryCollectedPosters")
    Observable<BaseResponse<List<PostersInfo>>> queryCollectedPosters(@Body Map<String, Object> map);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, while
     * slash-prefixed paths replace that path. The two styles reach the same route only when the
     * base URL has no path segment.
     */
    @POST("posterUser/queryCollection")
    Observable<BaseResponse> queryCollection(@Body Map<String, Object> map);

    @POST("posterUser/addareaCon")
    Observable<BaseResponse> addPosterUserArea(@Body Map<String, Object> map);

    /**
     * Hits the same path as queryCollectedPosters, but parses the whole reply into
     * CellectionPostersResponse instead of a BaseResponse holding a PostersInfo list.
     */
    @POST("/poster/queryCollectedPosters")
    Observable<CellectionPostersResponse> queryCollectedPostersDetail(@Body Map<String, Object> map);

    @POST("/posterUserSet/updateUserSet")
    Observable<BaseResponse> updateUserSet(@Body Map<String, Object> map);

    @POST("/poster/queryPosterPictures")
    Observable<BaseResponse<PosterInfoResponse>> queryPosterPictures(@Body Map<String, Object> map);

    @POST("/poster/queryPosterLevel")
    Observable<BaseResponse<List<PostersTitleResponse>>> queryPosterLevel(@Body Map<String, Object> map);
}
