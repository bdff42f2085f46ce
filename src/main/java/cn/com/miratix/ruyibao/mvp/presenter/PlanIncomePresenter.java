/*
 * Asks the model for non-life insurance records of a given type and period and sends them to the
 * view. It also builds the heading label for income statistics. The four collaborator fields start
 * null and are filled after construction by PlanIncomePresenter_MembersInjector. getPlanIncomeData
 * needs mErrorHandler to be set before it is called, because it hands that handler to the
 * subscriber. onDestroy clears the fields again.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.NoLifeCategoryModel;
import cn.com.miratix.ruyibao.contract.NoLifeListView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PlanIncomePresenter extends BasePresenter<NoLifeCategoryModel, NoLifeListView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PlanIncomePresenter(NoLifeCategoryModel model, NoLifeListView rootView) {
        super(model, rootView);
    }

    /**
     * The request subscribes on the io scheduler because the first subscribeOn, the one nearest
     * the source, decides that thread. The later subscribeOn(mainThread) only moves doOnSubscribe,
     * so showLoading runs on the main thread.
     */
    public void getPlanIncomeData(String insuranceType,String period) {
        mModel.getNoLifeInsuranceByType(insuranceType,period)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoLifeResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoLifeResponse>> response) {
                        // Only the code string "0200" counts as success. Any other code shows the
                        // server message, and transport errors go to the subscriber's onError and
                        // on to mErrorHandler.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showNoLifeList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    // type 1: total, 2: per year, 3: per month
    public String getScoreTxt(int type, String year, String month) {
        // For type 3, year y and month m, the result is the label, two spaces, y, a dot, then m.
        // Type 2 drops the dot and month. Any type other than 1 to 3 gives an empty string.
        if (type == 1) {
            return "累计收入";
        } else if (type == 2) {
            return "年度统计 " + " " + year;
        } else if (type == 3) {
            return "月度统计 " + " " + year + "." + month;
        } else {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are set to null so the
        // presenter no longer holds them after it is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
