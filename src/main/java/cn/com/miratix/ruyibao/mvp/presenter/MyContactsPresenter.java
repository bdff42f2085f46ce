/*
 * Requests the list and the detail of the user's recommended members from the model and passes
 * each result to the view's showRecommend. Both requests run on an IO thread, deliver on the main
 * thread, are tied to the view's lifecycle, and report errors through the injected handler. Only
 * the list request shows and hides the loading state. onDestroy drops the injected framework
 * fields.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RecommendModel;
import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the contacts tab: the members the user recommended.
 */
public class MyContactsPresenter extends BasePresenter<RecommendModel, RecommendView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyContactsPresenter(RecommendModel model, RecommendView rootView) {
        super(model, rootView);
    }

    /**
     * 我推荐的人
     */
    public void getRecommendList() {
        // showLoading runs on the main thread because the second subscribeOn sits below
        // doOnSubscribe, while the model's request is subscribed on the IO thread.
        mModel.queryRecommendList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendResponse> response) {
                        // Only the code "0200" counts as success. Other codes show the message,
                        // and a null response is dropped without any view call.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showRecommend(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 推荐人详情
     */
    public void getRecommendDetail() {
        // Unlike getRecommendList, this chain has no showLoading or hideLoading, so the view gives
        // no progress sign for this request.
        mModel.queryRecommendDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            // The detail data is shown through the same showRecommend call as the
                            // list result.
                            mRootView.showRecommend(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared. A request made after this point
        // passes a null handler to ErrorHandleSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
