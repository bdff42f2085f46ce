/*
 * Forwards each search request unchanged to one search-service call and returns its Observable.
 * The methods map to calls as follows: searchBanner saves search history, searchAll reads it,
 * clearSearchHistory clears it, and searchProduceList fetches pre-search contents. searchProducts
 * runs a product search, and searchProduceWithFilter queries hot products.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SearchModel2;
import cn.com.miratix.ruyibao.mvp.model.api.SearchApi2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchModel extends BaseModel implements SearchModel2 {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> searchBanner(BaseSearchRequest request) {
        // The request goes to saveSearchContentsHistory, so subscribing records the search in
        // history rather than returning banner data.
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).saveSearchContentsHistory(request);
    }

    @Override
    public Observable<ProduceResponse> searchProduceList(SearchRequest request) {
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).getPreSearchContents(request);
    }

    @Override
    public Observable<BaseResponse> clearSearchHistory(BaseRequest request) {
        // Takes a plain BaseRequest, so no search keyword is needed to clear the history.
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).clearSearchContentsHistory(request);
    }

    @Override
    public Observable<ProduceResponse> searchProducts(BaseSearchRequest request) {
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).searchProducts(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<SearchResponse> searchAll(BaseSearchRequest request) {
        // This reads the stored search history and returns it as a SearchResponse.
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).getSearchContentsHistory(request);
    }

    @Override
    public Observable<SearchProduceResponse> searchProduceWithFilter(SearchRequest request) {
        // Sends the filter request to queryHotProducts and returns its own response type, not the
        // ProduceResponse used by the other product searches.
        return mRepositoryManager.obtainRetrofitService(SearchApi2.class).queryHotProducts(request);
    }
}
