/*
 * Loads the appointment progress list from the model and hands it to the view. getSubscribeList
 * runs the request on the io scheduler and shows the loading indicator while it runs. It hides the
 * indicator however the stream ends, then passes the list inside the response to
 * showSubscribeList. Errors go to the injected RxErrorHandler, and the subscription is bound to
 * the view's lifecycle.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeListModel;
import cn.com.miratix.ruyibao.contract.SubscribeListView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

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
 * Presenter for the appointment progress list.
 */
public class SubscribeProgressPresenter extends BasePresenter<SubscribeListModel, SubscribeListView> {
    /**
     * Package-private so the factory in this package can assign it after the constructor. It must
     * be set before getSubscribeList, which passes it to the subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SubscribeProgressPresenter(SubscribeListModel model, SubscribeListView rootView) {
        super(model, rootView);
    }

    /**
     * 预约进度列表
     */
    public void getSubscribeList() {
        // The second subscribeOn is what makes doOnSubscribe, and so showLoading, run on the main
        // thread, while the first keeps the request itself on io.
        mModel.getSubscribeList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SubScribeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SubScribeResponse>> response) {
                        if (response != null) {
                            mRootView.showSubscribeList(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mErrorHandler is null, so a later getSubscribeList call would hand null to
        // the ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
