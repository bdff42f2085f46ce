/*
 * Declares Retrofit POST endpoints for product search: running a search, saving, reading and
 * clearing search history, hot products, and pre-search contents. Three request types appear.
 * BaseSearchRequest serves the search and the saving and reading of history, SearchRequest serves
 * hot products and pre-search, and plain BaseRequest serves clearing history. Each call sends an
 * Accept: application/json header and runs when its Observable is subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * searchProducts and getPreSearchContents both answer with ProduceResponse, the type ProductApi
 * also uses for new and recommended products. Hot products come back as SearchProduceResponse and
 * history as SearchResponse.
 */
public interface SearchApi2 {
    /**
     * 搜索商品
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/searchProducts")
    Observable<ProduceResponse> searchProducts(@Body BaseSearchRequest request);

    /**
     * 保存搜索内容历史
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/saveSearchContentsHistory")
    Observable<BaseResponse> saveSearchContentsHistory(@Body BaseSearchRequest request);

    /**
     * 热门商品
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryHotProducts")
    Observable<SearchProduceResponse> queryHotProducts(@Body SearchRequest request);

    /**
     * 获取搜索历史记录
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/getSearchContentsHistory")
    Observable<SearchResponse> getSearchContentsHistory(@Body BaseSearchRequest request);

    /**
     * 清除历史记录
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/clearSearchContentsHistory")
    Observable<BaseResponse> clearSearchContentsHistory(@Body BaseRequest request);

    /**
     * 返回预搜索内容
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/getPreSearchContents")
    Observable<ProduceResponse> getPreSearchContents(@Body SearchRequest request);

}
