package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationLetterView;
import cn.com.miratix.ruyibao.contract.InvitationModel2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the invitation letter list.
 */
public class InvitationLetterPresenter extends BasePresenter<InvitationModel2, InvitationLetterView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InvitationLetterPresenter(InvitationModel2 model, InvitationLetterView rootView) {
        super(model, rootView);
    }

    /**
     * 邀请函列表
     */
    public void queryInvitationData(int pageIndex) {
        mModel.queryInvitationLetter(pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InvitationLetterResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InvitationLetterResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationLetter(response.getData());
                        } else if (response != null) {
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
