/*
 * Fetches renewal reminder data for a given type and hands the message to the view. The model's
 * call runs on the IO scheduler and the result is delivered on the Android main thread. The
 * subscription is tied to the view's lifecycle, and any error goes to the RxErrorHandler. The four
 * collaborator fields must be set before a load starts, and onDestroy clears them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalModel;
import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 续保提醒
 */
public class RenewalAlertPresenter extends BasePresenter<RenewalModel, RenewalView> {
    /**
     * The subscriber in getRenewalAlertData is built from this field, so it must be assigned
     * before that method is called.
     */
    RxErrorHandler mErrorHandler;
    ImageLoader mImageLoader;
    Application mApplication;
    AppManager mAppManager;

    public RenewalAlertPresenter(RenewalModel model, RenewalView rootView) {
        super(model, rootView);
    }

    /**
     * Passes type unchanged to loadRenewal. Each call starts a new subscription, and its result
     * reaches the view only if the view's lifecycle is still active.
     */
    public void getRenewalAlertData(int type) {
        mModel.loadRenewal(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMsgDataResponse<RenewalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseMsgDataResponse<RenewalResponse> response) {
                        // Putting the literal first avoids a NullPointerException when
                        // getSuccess() returns null. Any value other than "success" is ignored
                        // without calling the view.
                        if ("success".equals(response.getSuccess())) {
                            mRootView.showRenewal(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Calls the base cleanup first, then drops the references to the four collaborators.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
