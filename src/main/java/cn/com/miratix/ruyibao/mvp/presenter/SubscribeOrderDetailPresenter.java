/*
 * Loads one appointment's detail for the view and turns its numeric status into a label. The
 * request value is read from the view when the call is made. The call runs on an io thread, with a
 * loading indicator shown and hidden on the main thread, and its result is bound to the view's
 * lifecycle. The four framework fields are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeModel;
import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for one appointment's detail.
 */
public class SubscribeOrderDetailPresenter extends BasePresenter<SubscribeModel, SubscribeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SubscribeOrderDetailPresenter(SubscribeModel model, SubscribeView rootView) {
        super(model, rootView);
    }

    /**
     * 预约详情 for the id the view holds.
     */
    public void getSubscribeOrderDetails() {
        // The argument is whatever getSubscribeCount returns at the moment the call is made.
        mModel.getSubscribeDetail(mRootView.getSubscribeCount())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SubScribeResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SubScribeResponse> response) {
                        // Only "0200" shows the detail. Other codes show the server message, and a
                        // null response does nothing.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showSubscribe(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The label of a status code 1 to 6; other codes give "".
     */
    public String getSubscrbeStatusAndText(int status) {
        // Example: 3 gives "已受理" and 6 gives "中止". A value of 0, 7 or a negative number gives the
        // empty string, so the caller gets no label rather than an exception.
        switch (status) {
            case 1:
                return "已预约";
            case 2:
                return "未受理";
            case 3:
                return "已受理";
            case 4:
                return "处理中";
            case 5:
                return "已完成";
            case 6:
                return "中止";
            default:
                return "";
        }
    }

    @Override
    public void onDestroy() {
        // The framework fields are cleared only after the base class's teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
