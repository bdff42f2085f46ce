/*
 * Loads one page of withdrawal records and shows either the page or the server's message.
 * recordInfo asks the model for the given page index, runs the request on io with the loading
 * indicator around it, and checks the response code on the main thread. A code equal to "0200"
 * sends the page to showWithdrawRecords; any other code sends getMsg to showMessage.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.WithdrawModel2;
import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the withdrawal records.
 */
public class WithDrawRecordPresenter extends BasePresenter<WithdrawModel2, WithdrawRecordView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WithDrawRecordPresenter(WithdrawModel2 model, WithdrawRecordView rootView) {
        super(model, rootView);
    }

    /**
     * 提现记录, one page at a time.
     */
    public void recordInfo(int pageIndex) {
        // pageIndex goes to queryWithdrawRecords unchanged. This presenter keeps no page counter,
        // so the caller tracks which page comes next.
        mModel.queryWithdrawRecords(pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRecordResponse<WithdrawRecordResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseRecordResponse<WithdrawRecordResponse> response) {
                        // Calling equals on the literal keeps a null code from throwing; a null
                        // code goes to the else branch. A null response matches neither branch,
                        // and nothing is shown.
                        if (response != null && "0200".equals(response.getCode())) {
                            // No page at all (obj null) shows as an empty page.
                            mRootView.showWithdrawRecords(response.getData() != null ? response.getData() : new WithdrawRecordResponse());
                        } else if (response != null) {
                            // A non-success response still ends the stream normally, so doFinally
                            // hides the loading indicator here as well.
                            mRootView.showMessage(response.getMsg());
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
