/*
 * Loads one page of deposit records through the model and hands either the data or the server's
 * message to the view, showing a loading state while the call runs. It also builds the type filter
 * popup and leaves the wiring of its child views to the view. The four framework fields are filled
 * by the factory after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CashDepositModel2;
import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the cash deposit (保证金) detail list and its type filter popup.
 */
public class CashDepositPresenter extends BasePresenter<CashDepositModel2, CashDepositView> {
    /**
     * Set by the factory right after the constructor returns, so they are still null inside the
     * constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CashDepositPresenter(CashDepositModel2 model, CashDepositView rootView) {
        super(model, rootView);
    }

    /**
     * 保证金明细; an empty depositType means all types, a null filterType no add/subtract filter.
     */
    public void getCashDeposit(String depositType, String filterType, int pageNum) {
        // The first subscribeOn puts the request on the io scheduler; the second makes the
        // subscription, and so doOnSubscribe's showLoading, run on the main thread. doFinally
        // hides the loading state after success, error or disposal, and the lifecycle binding
        // stops delivery once the view is gone.
        mModel.getCashDeposit(depositType, filterType, pageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CashDepositResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CashDepositResponse> response) {
                        // Only the code "0200" counts as success; any other reply shows its
                        // message, and a null reply is ignored.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showCashDeposit(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns the type filter popup builder unbuilt; the view of the popup goes to
     * mRootView.onItemClick, which wires the type check boxes (radio_1 to radio_6).
     */
    public CommonPopupWindow.Builder showPopwindow(Activity activity) {
        // The popup spans the full width and takes the height of its content; the caller still has
        // to build and show it.
        return new CommonPopupWindow.Builder(activity)
                .setView(R.layout.pop_cash_deposit_type)
                .setAnimationStyle(R.style.pop_anim)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        mRootView.onItemClick(view, layoutResId);
                    }
                })
                .setOutsideTouchable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base class has done its own cleanup;
        // nothing may use them after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
