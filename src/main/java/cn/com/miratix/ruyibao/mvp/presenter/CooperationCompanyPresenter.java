/*
 * Loads the list of cooperating companies and shows or reports the result through the view.
 * getCooperationCompanyData asks the model for the list and shows a loading state while the
 * request runs, hiding it when the stream ends. The view gets the list only when the response code
 * is "0200". The four framework fields are set by CooperationCompanyPresenter_Factory after
 * construction and cleared in onDestroy, so the request must be started between those two points.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CooperModel;
import cn.com.miratix.ruyibao.contract.CooperView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the cooperating companies page.
 */
public class CooperationCompanyPresenter extends BasePresenter<CooperModel, CooperView> {
    /**
     * Package-private so the factory in this package can assign it. It is passed to every
     * ErrorHandleSubscriber, which routes request errors to it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CooperationCompanyPresenter(CooperModel model, CooperView rootView) {
        super(model, rootView);
    }

    /**
     * 合作公司
     */
    public void getCooperationCompanyData() {
        // The first subscribeOn sends the request to an io thread. The second makes doOnSubscribe,
        // and so showLoading, run on the main thread. doFinally calls hideLoading on success, on
        // error and on disposal alike.
        mModel.queryCooperCompanies()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CooperCompanyResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CooperCompanyResponse>> response) {
                        // Any other code shows the server message instead; a null response changes
                        // nothing on the view.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showCooperCompanies(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the four fields are nulled, so no request should be started once
        // the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
