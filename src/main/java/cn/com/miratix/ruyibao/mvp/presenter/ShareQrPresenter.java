/*
 * Runs the network calls behind several screens: the version data, the member's QR code and two
 * kinds of event reporting. Every call goes through the model, runs on an io thread, returns on
 * the main thread, stops with the view's lifecycle and hands its errors to mErrorHandler. Only the
 * QR code request shows a loading indicator, and the two reporting calls ignore their results.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ShareVersionModel;
import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter shared by the splash, start page and QR card screens: the boot image from the version
 * data, the member's share QR code and the statistics events. The four package-private fields are
 * filled by ShareQrPresenter_Factory after construction.
 */
public class ShareQrPresenter extends BasePresenter<ShareVersionModel, ShareVersionView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ShareQrPresenter(ShareVersionModel model, ShareVersionView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the version data, whose boot image the start page shows.
     */
    public void getBootUrl() {
        // Shows no loading indicator and checks no code. Any response whose data is non-null is
        // shown, and one with null data is dropped without a message.
        mModel.fetchVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionResponse> response) {
                        if (response != null && response.getData() != null) {
                            mRootView.showVersion(response.getData());
                        }
                    }
                });
    }

    /**
     * Loads the share QR code of the signed-in member.
     */
    public void getQrCode() {
        // The request runs on io because of the first subscribeOn. showLoading runs on the main
        // thread because its doOnSubscribe sits below the second one. hideLoading in doFinally
        // runs after success, error or disposal.
        mModel.fetchShareQrCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareQrCodeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareQrCodeResponse> response) {
                        // Any non-null response is passed on whatever its code, so showShareQrCode
                        // may receive null data.
                        if (response != null) {
                            mRootView.showShareQrCode(response.getData());
                        }
                    }
                });
    }

    /**
     * 埋点
     */
    public void buriedPoint(int operationType, int moduleType, int sourceId, String name) {
        // The response is discarded in the empty onNext; only errors reach the handler.
        mModel.submitFeedback(operationType, moduleType, sourceId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 提交行为事件 (start, click, browse ...); no share content is sent.
     */
    public void startEvent(int type, String pageName, String pageTitle, String elementName, int elementId) {
        // Passes null for both share fields, so a start event goes through the same model call as
        // a share.
        shareEvent(type, pageName, pageTitle, elementName, elementId, null, null);
    }

    /**
     * 提交分享事件; the share content and way are only sent for type 6.
     */
    public void shareEvent(int type, String pageName, String pageTitle, String elementName, int elementId,
                           String shareContent, String shareWay) {
        // All seven arguments reach the model unchanged. As with buriedPoint, the response is
        // discarded and only errors are handled.
        mModel.submitShareRecord(type, pageName, pageTitle, elementName, elementId, shareContent, shareWay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs first, then the four framework fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
