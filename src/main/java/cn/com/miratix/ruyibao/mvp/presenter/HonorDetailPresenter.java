/*
 * Loads honour data for a detail screen. getHonorDetail() asks HonorModel for the data off the
 * main thread and shows a loading state while the request runs. It then hands the payload to
 * HonorDetailView. Failures go to the injected RxErrorHandler. The factory must set the injected
 * fields before a request starts, and onDestroy() clears them, so requests belong between
 * injection and teardown.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.HonorDetailView;
import cn.com.miratix.ruyibao.contract.HonorModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the honour detail page.
 */
public class HonorDetailPresenter extends BasePresenter<HonorModel, HonorDetailView> {
    /**
     * These four are filled by HonorDetailPresenter_Factory after the constructor runs, not by the
     * constructor itself.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HonorDetailPresenter(HonorModel model, HonorDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 荣誉详情
     */
    public void getHonorDetail() {
        // The first subscribeOn puts the query on the io scheduler, while the later one moves the
        // doOnSubscribe above it, so showLoading runs on the main thread; doFinally hides loading
        // after success, error or disposal, and the lifecycle binding ends the stream with the
        // view.
        mModel.queryHonor()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HonorResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HonorResponse> response) {
                        // Only a null response is skipped; the response code is never inspected,
                        // so getData() reaches the view as it is, null included.
                        if (response != null) {
                            mRootView.showHonor(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped so the
        // presenter stops holding the Application and AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
