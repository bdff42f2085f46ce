/*
 * Loads one page of invitation records through the model and passes the result to the view.
 * requestInvitaionRecord runs the request on an IO thread and shows and hides the view's loading
 * state on the main thread. It ties the subscription to the view's lifecycle and sends errors to
 * mErrorHandler. The four helper fields are set after construction and cleared in onDestroy, so
 * the request relies on mErrorHandler being set in between.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationRecordModel;
import cn.com.miratix.ruyibao.contract.InvitationRecordView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the invitation letter records.
 */
public class InvitationRecordPresenter extends BasePresenter<InvitationRecordModel, InvitationRecordView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InvitationRecordPresenter(InvitationRecordModel model, InvitationRecordView rootView) {
        super(model, rootView);
    }

    /**
     * 邀请函记录
     */
    public void requestInvitaionRecord(int pageIndex) {
        // pageIndex goes to the model unchanged, with no range check. The first subscribeOn puts
        // the request on the IO thread, while the second makes doOnSubscribe, and so showLoading,
        // run on the main thread.
        mModel.fetchInvitationRecords(pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InvitationRecordResponse>>(mErrorHandler) {
                    // No response code is checked here: any non-null response sends its data to
                    // the view, even when that data is null.
                    @Override
                    public void onNext(BaseResponse<InvitationRecordResponse> response) {
                        if (response != null) {
                            mRootView.showInvitationRecords(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy, so the presenter no longer holds the application or these
        // helpers once the view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
