/*
 * Loads expiration-reminder data of a requested type and passes it to the ExpirationReminderView.
 * The request runs on an io thread, and its result arrives on the main thread, bound to the view's
 * lifecycle through RxLifecycleUtils, with failures routed to the injected RxErrorHandler. The
 * injected fields are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ExpirationReminderModel2;
import cn.com.miratix.ruyibao.contract.ExpirationReminderView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ExpirationReminderPresenter extends BasePresenter<ExpirationReminderModel2, ExpirationReminderView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public ExpirationReminderPresenter(ExpirationReminderModel2 model, ExpirationReminderView rootView) {
        super(model, rootView);
    }

    /**
     * type goes straight to the model with no range check here, and no loading indicator is shown
     * while the request runs.
     */
    public void getExpirationReminderData(int type) {
        mModel.getExpirationReminder(type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpirationReminderData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExpirationReminderData> response) {
                        // Only a "0200" code updates the view; any other code is dropped with no
                        // message, so the view keeps whatever it showed before.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showExpirationReminder(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
