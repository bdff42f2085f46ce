/*
 * Loads non-life insurance income for a given year and month through NoLifeInsuranceModel and
 * passes the list to NoLifeView. The request runs on an IO thread. The loading indicator is shown
 * on the main thread at subscribe and hidden when the stream ends. Results return on the main
 * thread and the subscription follows the view's lifecycle.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.NoLifeInsuranceModel;
import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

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
 * Presenter for the non-life income of one month.
 */
public class NoLifePresenter extends BasePresenter<NoLifeInsuranceModel, NoLifeView> {
    /**
     * Set after construction by the factory and nulled in onDestroy; handed to the subscriber on
     * each request.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NoLifePresenter(NoLifeInsuranceModel model, NoLifeView rootView) {
        super(model, rootView);
    }

    /**
     * 非寿险收入 for one month.
     */
    public void getNolifeData(String year, String month) {
        // year and month go to the model as plain strings; no check or formatting happens here.
        mModel.getNoLifeInsuranceList(year, month)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoLifeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoLifeResponse>> response) {
                        // Only code "0200" sends the data list to the view.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showNoLifeList(response.getData());
                        } else {
                            // Any other code first clears the list with null, then passes the raw
                            // code (not the message), for example "0404", to showNoLifeMessage. A
                            // null response only clears the list.
                            mRootView.showNoLifeList(null);
                            if (response != null) mRootView.showNoLifeMessage(response.getCode());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The framework fields are dropped only after the base class has finished its own
        // teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
