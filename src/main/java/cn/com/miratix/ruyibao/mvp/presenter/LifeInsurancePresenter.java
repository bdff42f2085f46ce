/*
 * Fetches life insurance income data for the view and builds the row objects its list shows. Both
 * request methods follow one pattern. The model's call runs on an IO thread, the loading state is
 * toggled on the main thread, and the subscription ends with the view's lifecycle. A response is
 * shown only when its code is "0200"; otherwise its message is shown. The two builder methods
 * create plain row and sub-item objects and touch neither the model nor the view.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LifeInsuranceModel2;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.CustomLifeInsuranceInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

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
 * Presenter for the life insurance income detail: loads the month and builds the rows of the
 * expandable list.
 */
public class LifeInsurancePresenter extends BasePresenter<LifeInsuranceModel2, LifeInsuranceView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LifeInsurancePresenter(LifeInsuranceModel2 model, LifeInsuranceView rootView) {
        super(model, rootView);
    }

    /**
     * 寿险收入明细 for one month (yyyyMM).
     */
    public void getLifeInsuranceDetail(String date) {
        // The date string reaches the model unchanged, with no format check here. Request errors
        // go through ErrorHandleSubscriber to mErrorHandler, not to onNext.
        mModel.getLifeInsuranceDetail(date)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LifeInsuranceDetailResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LifeInsuranceDetailResponse> response) {
                        // A null response causes no view call, and a failure code shows only the
                        // message, so whatever the view showed before stays in place.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showLifeInsuranceDetail(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 寿险收入列表 for one year.
     */
    public void getLifeInsuranceList(String year) {
        // Same chain as getLifeInsuranceDetail. If both requests run at once, each doFinally calls
        // hideLoading, so the first to finish calls it while the other is still running.
        mModel.getLifeInsuranceList(year)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LifeInsuranceResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LifeInsuranceResponse>> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            // The list is passed on as returned, null or empty included; neither
                            // case is checked here.
                            mRootView.showLifeInsuranceList(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * One row of the income list: a label with its amount and, for an expandable row, its sub items.
     */
    public CustomLifeInsuranceInfo getParentInfo(String name, Object itemValues,
                                                 List<LifeInsuranceDetailResponse.BeforeTaxCommissionResponse> values, boolean isExpanded) {
        // Fields are assigned as given, and values is stored by reference, so later changes to
        // that list appear in the row.
        CustomLifeInsuranceInfo info = new CustomLifeInsuranceInfo();
        info.name = name;
        info.itemValues = itemValues;
        info.values = values;
        info.isExpanded = isExpanded;
        return info;
    }

    /**
     * One sub item (label and amount) under an expandable row.
     */
    public LifeInsuranceDetailResponse.BeforeTaxCommissionResponse getSubItemResponse(String itemName, String itemAmount) {
        // Each call creates a new sub item. The amount is kept as a String, so any number
        // formatting must happen before it is passed in.
        LifeInsuranceDetailResponse.BeforeTaxCommissionResponse item = new LifeInsuranceDetailResponse.BeforeTaxCommissionResponse();
        item.itemName = itemName;
        item.itemAmount = itemAmount;
        return item;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. A request started after this point would pass a null error
        // handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
