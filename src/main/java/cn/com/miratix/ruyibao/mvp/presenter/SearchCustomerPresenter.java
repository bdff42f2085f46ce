/*
 * Loads the customer groups for the customer search screen and hands them to the view. The request
 * runs on the io scheduler, while the loading indicator is shown and hidden on the main thread.
 * The subscription is bound to the view's lifecycle, and errors go to mErrorHandler. The four
 * fields are set by the members injector after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CustomerModel;
import cn.com.miratix.ruyibao.contract.CustomerView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchCustomerPresenter extends BasePresenter<CustomerModel, CustomerView> {
    /**
     * Package-private for direct assignment by the injector. Null before injection and after
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SearchCustomerPresenter(CustomerModel model, CustomerView rootView) {
        super(model, rootView);
    }

    /**
     * The result maps group keys to customer lists, and a LinkedHashMap keeps the server's key
     * order for the view. Loading is shown on subscribe and hidden when the request finishes,
     * fails or is disposed.
     */
    public void getCustomer() {
        mModel.queryCustomerGroups()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>>(mErrorHandler) {
                    @Override
                    public void onNext(CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>> customerResponseBaseResponse) {
                        // A null response is ignored, so showCustomers is never called with null.
                        if (null != customerResponseBaseResponse) {
                            mRootView.showCustomers(customerResponseBaseResponse);
                        }
                    }
                });
    }

    /**
     * Calls super first, then drops the injected references.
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
