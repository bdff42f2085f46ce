/*
 * Drives the renewal check screen: it loads the renewal data, builds list rows, fetches a share
 * token, builds the share link and places the payment order. Each network call starts in the model
 * on an io thread, delivers on the main thread and is tied to the view's lifecycle, and failures
 * go to mErrorHandler. Request parameters are read from the view when the call is made, so the
 * view must already hold them. The four framework fields are set after construction and cleared in
 * onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.RenewalModel2;
import cn.com.miratix.ruyibao.contract.RenewalView2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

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
 * Presenter for the renewal information check: the order data, its rows, sharing and
 * confirming the renewal.
 */
public class RenewalInfoCheckPresenter extends BasePresenter<RenewalModel2, RenewalView2> {
    /**
     * Package-private so the factory can assign it directly. It is the error sink handed to every
     * subscriber in this class.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RenewalInfoCheckPresenter(RenewalModel2 model, RenewalView2 rootView) {
        super(model, rootView);
    }

    /**
     * 续保信息 for the sale order the view holds.
     */
    public void getRenewalInfo() {
        // The first subscribeOn is nearest the source, so it puts the request on an io thread. The
        // second only affects the doOnSubscribe above it, so showLoading runs on the main thread.
        // doFinally sits after observeOn, so hideLoading also runs on the main thread, whether the
        // call succeeds, fails or is disposed.
        mModel.getRenewalInfo(mRootView.getRenewalPhone())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalInfoResponse> response) {
                        // Only the code "0200" shows the data. Any other code shows the server
                        // message, and a null response shows nothing.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showRenewalInfo(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * One row of the renewal list: a label with its value, or with the child rows it opens.
     */
    public RenewalInfo getRenewalItem(String key, String values, List<RenewalInfo> valueList, boolean isExpanable) {
        // Fills the holder with no checks, so a row may carry both values and valueList, or
        // neither. The list reference is stored as given.
        RenewalInfo info = new RenewalInfo();
        info.key = key;
        info.values = values;
        info.valueList = valueList;
        info.isExpanable = isExpanable;
        return info;
    }

    /**
     * 分享前取分享令牌
     */
    public void queryShareUrlToken() {
        // Unlike the other requests, this one shows no loading indicator.
        mModel.getRenewalCheckShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalCheckShareResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalCheckShareResponse> response) {
                        // Uses the same code check as getRenewalInfo: on success the data goes to
                        // showRenewalShare, and any other code shows the server message.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showRenewalShare(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The link the customer opens from the share: the web app with this order and the query token.
     * The code names no page for it, so the link carries only the two values.
     */
    public String getShareUrl(String saleOrderId, String queryToken) {
        // Example: with saleOrderId "A1" and queryToken "t9", the result is the WEB_URL string
        // followed by ?saleOrderId=A1&queryToken=t9. A null argument is appended as the text
        // "null". provideActivity must return an activity so the resource can be looked up.
        return mRootView.provideActivity().getString(R.string.WEB_URL) + "?saleOrderId=" + saleOrderId
                + "&queryToken=" + queryToken;
    }

    /**
     * 确认续保: creates the order to be paid and opens the orders awaiting payment (待支付), where
     * it is paid.
     */
    public void saveWaitPayOrder() {
        // All four arguments are read from the view once, when this line runs. Changes made in the
        // view later do not affect the request already sent.
        mModel.checkRenewalPayOrder(mRootView.getRenewalPhone(), mRootView.getRenewalOrderNo(), mRootView.getRenewalCode(), mRootView.getRenewalOwner())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RenewalCheckPayOrderResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RenewalCheckPayOrderResponse> response) {
                        // Success also requires non-null data. A "0200" response with null data
                        // falls to the else branch and shows its message instead.
                        if (response != null && "0200".equals(response.getCode()) && response.getData() != null) {
                            // Opens the web screen on the order list filtered by status=1, with
                            // identification "member". The new order's data is not put into the
                            // intent.
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/produce/proOrderList?status=1");
                            intent.putExtra("identification", "member");
                            mRootView.launchActivity(intent);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class's own teardown runs before these four fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
