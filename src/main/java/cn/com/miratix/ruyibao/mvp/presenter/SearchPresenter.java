/*
 * Drives a search screen: loading and clearing search history, recording a search term, loading a
 * hot-sort product list, and running a product search. Most requests read the account id with
 * DataHelper from mApplication under the key "accountId", so they need the injected fields to be
 * set. Network work runs on the io scheduler, results arrive on the main thread, and each
 * subscription is bound to the view's lifecycle, with errors sent to mErrorHandler. Most results
 * go to the view; requstHotSort instead writes into produceList and notifies mHotSortAdapter, so
 * both must be assigned before its response arrives.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.SearchModel2;
import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseSearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SearchResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchModel2, SearchView> {
    /**
     * Package-private fields filled by the members injector after construction. mApplication is
     * needed for the account id lookups.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SearchPresenter(SearchModel2 model, SearchView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the history for the stored account and passes the whole response to
     * showSearchResult.
     */
    public void getSearchHistory() {

        BaseSearchRequest searchRequest = new BaseSearchRequest();
        searchRequest.setAccountId(DataHelper.getString(mApplication, "accountId"));
        mModel.searchAll(searchRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SearchResponse searchRequestBaseResponse) {
                        // getMsg() is only concatenated into the log, so a response whose msg is
                        // null is still passed on to the view.
                        Log.e("TAG", "searchRequest==" + searchRequestBaseResponse.getMsg());
                        mRootView.showSearchResult(searchRequestBaseResponse);
                    }
                });
    }


    /**
     * After a successful clear, the view receives showSearchResult(null), so the view must treat
     * null as empty history.
     */
    public void clearHistory() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setAccountId(DataHelper.getString(mApplication, "accountId"));
        mModel.clearSearchHistory(baseRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseRequestBaseResponse) {
                        mRootView.showSearchResult(null);
                    }
                });

    }

    /**
     * Records a search term by sending it, with the account id, through searchBanner. The response
     * is ignored, and only errors have an effect, through mErrorHandler.
     */
    public void saveHistroy(String history) {
        BaseSearchRequest searchRequest = new BaseSearchRequest();
        searchRequest.setContent(history);
        searchRequest.setAccountId(DataHelper.getString(mApplication, "accountId"));
        mModel.searchBanner(searchRequest).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseRequestBaseResponse) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * mHistroyList is not read by the methods shown here. produceList is the list behind
     * mHotSortAdapter, and requstHotSort replaces its contents in place.
     */
    List<SearchRequest> mHistroyList;
    List<ProduceResponse.ContentResponse> produceList;

    RecyclerView.Adapter mHotSortAdapter;

    /**
     * The request carries only the account id. isShowDisCount is applied to every returned item
     * before it reaches the list.
     */
    public void requstHotSort(boolean isShowDisCount) {
         SearchRequest searchRequest = new SearchRequest();
         searchRequest.setAccountId(DataHelper.getString(mApplication, "accountId"));
        mModel.searchProduceWithFilter(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SearchProduceResponse produceResponseBaseResponse) {
                        // Clearing before addAll replaces the list rather than appending to it.
                        // Because the list object itself is kept, the adapter holding it sees the
                        // change after notifyDataSetChanged.
                        produceList.clear();
                        List<ProduceResponse.ContentResponse> contentResponses = updateDiscounts(produceResponseBaseResponse.getMsg(), isShowDisCount);
                        produceList.addAll(contentResponses);
                        mHotSortAdapter.notifyDataSetChanged();


                    }
                });
    }


    /**
     * Sends an empty SearchRequest to searchProduceList and discards the result. Only errors have
     * an effect, through mErrorHandler.
     */
    public void searchPre() {

        SearchRequest searchRequest = new SearchRequest();

        mModel.
                searchProduceList(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse produceResponseBaseResponse) {

                    }
                });
    }

    /**
     * Copies the account id and content from the caller's request into a BaseSearchRequest. Page 1
     * with a page size of 10000 asks for all matches in a single page.
     */
    public void searchContent(SearchRequest searchRequest) {

        BaseSearchRequest searchRequest2 = new BaseSearchRequest();
        searchRequest2.setAccountId(searchRequest.getAccountId());
        searchRequest2.setPageNo(1);
        searchRequest2.setPageSize(10000);
        searchRequest2.setContent(searchRequest.getContent());

        mModel.
                searchProducts(searchRequest2)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ProduceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ProduceResponse produceResponseBaseResponse) {
                        mRootView.showProduceSearch(produceResponseBaseResponse.getMsg());
                        // The empty tip shows only when a result exists and its content is empty.
                        // A null result gives false, and an empty content list gives true. The
                        // search text is passed along for the tip.
                        mRootView.showEmptyTip((!com.jess.arms.utils.ArmsUtils.isNull(produceResponseBaseResponse.getMsg())) && com.jess.arms.utils.ArmsUtils.isEmpty(produceResponseBaseResponse.getMsg().getContent()), searchRequest.getContent());
                    }
                });
    }

    /**
     * Sets valueRatio on each item in place and returns the same list, not a copy. An empty list
     * is returned unchanged; a null list throws NullPointerException.
     */
    public List<ProduceResponse.ContentResponse> updateDiscounts(List<ProduceResponse.ContentResponse> produceResponseOlds, boolean needShow) {
        for (int i = 0; i < produceResponseOlds.size(); i++) {
            produceResponseOlds.get(i).setValueRatio(needShow);
        }
        return produceResponseOlds;
    }

}
