/*
 * Model contract for search with six requests and three request types. BaseSearchRequest feeds the
 * banner, product and combined searches, SearchRequest feeds the two product-list searches, and
 * BaseRequest clears the history. The result type differs per call, from a BaseResponse with no
 * type argument to ProduceResponse, SearchResponse and SearchProduceResponse, so each result needs
 * its own handling.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface SearchModel2 extends IModel {
    Observable<BaseResponse> searchBanner(BaseSearchRequest searchRequest);

    Observable<ProduceResponse> searchProduceList(SearchRequest searchRequest);

    Observable<BaseResponse> clearSearchHistory(BaseRequest baseRequest);

    Observable<ProduceResponse> searchProducts(BaseSearchRequest searchRequest);

    Observable<SearchResponse> searchAll(BaseSearchRequest searchRequest);

    Observable<SearchProduceResponse> searchProduceWithFilter(SearchRequest searchRequest);
}
