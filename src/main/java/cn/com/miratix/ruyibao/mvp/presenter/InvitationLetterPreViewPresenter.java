/*
 * Fetches the preview of one invitation letter. queryInvitationDetails() asks
 * InvitationPreviewModel for the preview by id on the io scheduler and shows loading on the main
 * thread. A response is then routed to either the preview or a message on InvitationPreviewView.
 * Stream errors go to the injected RxErrorHandler. The injected fields are set by the factory
 * after construction and cleared again in onDestroy().
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationPreviewModel;
import cn.com.miratix.ruyibao.contract.InvitationPreviewView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the invitation letter preview.
 */
public class InvitationLetterPreViewPresenter extends BasePresenter<InvitationPreviewModel, InvitationPreviewView> {
    /**
     * Assigned by InvitationLetterPreViewPresenter_Factory after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InvitationLetterPreViewPresenter(InvitationPreviewModel model, InvitationPreviewView rootView) {
        super(model, rootView);
    }

    /**
     * 邀请函预览
     */
    public void queryInvitationDetails(int invitationId) {
        // invitationId is handed to the model unchanged with no range check; the later subscribeOn
        // runs showLoading on the main thread, and doFinally hides it whether the call succeeds,
        // fails or is disposed.
        mModel.fetchInvitationPreview(invitationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InvitationPreviewResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InvitationPreviewResponse> response) {
                        // Success means the code equals "0200"; calling equals on the literal
                        // keeps a null code out of this branch, so a code of null or "0500" falls
                        // through to showMessage.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationPreview(response.getData());
                        } else if (response != null) {
                            // A non-success response shows the server's message instead of the
                            // preview; a null response shows nothing at all.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped, so a request started
        // after this would pass a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
