/*
 * Searches dynamic posts by text and shows the matching page in the view. search passes the text
 * to the model and shows a loading state while the request runs. It hands the page's content list
 * to the view, or null when the response carries no data. The four framework fields are set by
 * DynamicSearchPresenter_Factory after construction and nulled in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CompanyColumnModel;
import cn.com.miratix.ruyibao.contract.HomeDynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the dynamic search page.
 */
public class DynamicSearchPresenter extends BasePresenter<CompanyColumnModel, HomeDynamicView> {
    /**
     * Package-private for direct assignment by the factory; passed to each ErrorHandleSubscriber
     * to receive request errors.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DynamicSearchPresenter(CompanyColumnModel model, HomeDynamicView rootView) {
        super(model, rootView);
    }

    /**
     * 搜索动态
     */
    public void search(String content) {
        // content is passed on unchecked, including null or blank text. The first subscribeOn puts
        // the request on io; the second runs showLoading on the main thread. doFinally hides the
        // loading state on success, error or disposal.
        mModel.loadCompanyColumnByType(content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyColumnResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyColumnResponse> response) {
                        // A missing response or missing data still calls the view, with null, so
                        // every delivered response reaches showPageDynamicList.
                        if (response != null && response.getData() != null) {
                            mRootView.showPageDynamicList(response.getData().getContent());
                        } else {
                            mRootView.showPageDynamicList(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; search must not be called once the presenter is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
