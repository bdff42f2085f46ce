/*
 * Loads the member's licence data through the model and passes it to the view. getLicensedInfo
 * runs the request on an IO thread, shows and hides the view's loading state on the main thread,
 * and ties the request to the view's lifecycle. The error handler is read when the call is made,
 * so the factory must have injected it before then. onDestroy clears the injected fields.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MemberLicenseModel;
import cn.com.miratix.ruyibao.contract.MemberLicenseView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the practising licence page.
 */
public class LicensedPresenter extends BasePresenter<MemberLicenseModel, MemberLicenseView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LicensedPresenter(MemberLicenseModel model, MemberLicenseView rootView) {
        super(model, rootView);
    }

    /**
     * 执业证信息
     */
    public void getLicensedInfo() {
        // The first subscribeOn runs the model's request on an IO thread, while the second makes
        // the doOnSubscribe above it run on the main thread, so showLoading reaches the view
        // there. doFinally calls hideLoading whether the request succeeds, fails or is disposed.
        mModel.loadLicensed()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberLicensedResoponse>(mErrorHandler) {
                    @Override
                    public void onNext(MemberLicensedResoponse response) {
                        // Only the code string "0200" counts as success. Any other code clears the
                        // shown licence by passing null and then shows the server's message. A
                        // null response is ignored, with no view call at all.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showLicensed(response.getPracticingCertificate());
                        } else if (response != null) {
                            mRootView.showLicensed(null);
                            mRootView.showMessage(response.getMessage());
                        }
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
}
