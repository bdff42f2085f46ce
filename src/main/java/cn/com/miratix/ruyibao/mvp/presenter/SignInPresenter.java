/*
 * Drives the sign-in screen: each public request method starts one call on the SignModel,
 * subscribes on the IO scheduler and delivers results on the main thread. Each subscription is
 * tied to the SignView's lifecycle through RxLifecycleUtils, so a destroyed view stops receiving
 * callbacks. A response code of "0200" counts as success and is passed to the view or turned into
 * a web page launch; any other code shows the server's message. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, so mErrorHandler must be set before any request
 * method is called.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.contract.SignModel;
import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SignInPresenter extends BasePresenter<SignModel, SignView> {

    /**
     * Set after construction by SignInPresenter_MembersInjector rather than by the constructor,
     * and cleared in onDestroy; each request method reads it when it builds its subscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SignInPresenter(SignModel model, SignView rootView) {
        super(model, rootView);
    }

    /**
     * Fire-and-forget report: the reply is ignored, and only failures reach the error handler.
     */
    public void buriedPoint(int OAID, int ID, int loadType, String url) {
        mModel.submitSign(OAID, ID, loadType, url)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse response) {
                               }
                           }
                );

    }

    /**
     * Requests a URL from the model and, on success, opens it in ShowWebActivity.
     */
    public void getDingDingMall() {
        mModel.signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // Any code other than "0200" shows the server message instead of the page.
                        if (!"0200".equals(response.getCode())) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // The intent is built from the host activity, so the view must still be
                        // attached; the lifecycle binding above stops delivery once it is
                        // destroyed.
                        Intent intent = new Intent(mRootView.getHostActivity(), ShowWebActivity.class);
                        // On success the data payload must be the page URL as a String, because it
                        // is cast and passed under the key "loadurl" together with the three
                        // display extras below.
                        intent.putExtra("loadurl", (String) response.getData());
                        intent.putExtra("identification", "home");
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("title", "叮叮商城");
                        mRootView.getHostActivity().startActivity(intent);
                    }
                });


    }

    public void getSignInfo() {
        mModel.loadSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SignResponse>(mErrorHandler) {

                    @Override
                    public void onNext(SignResponse response) {
                        // Success hands the whole response to the view, which decides what to
                        // render.
                        if ("0200".equals(response.getCode())) {
                            mRootView.showSignResult(response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike the other requests, this one shows a loading indicator for as long as it runs.
     */
    public void sign() {

        mModel.loadSign()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SignResponse>(mErrorHandler) {

                    @Override
                    public void onNext(SignResponse response) {
                        if ("0200".equals(response.getCode())) {
                            mRootView.showSignStatus(response);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }

                    }
                });
    }

    /**
     * Saves the five values through the model and ignores the reply; only failures are reported.
     */
    public void starEvent(int starAcquisition, String understandTitle, String understandFeatures, String understandTrust, int intelligenceNum) {
        mModel.saveDetails(starAcquisition, understandTitle, understandFeatures, understandTrust, intelligenceNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                               @Override
                               public void onNext(BaseResponse response) {

                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the injected references are dropped so the presenter
        // no longer holds the application or app manager. Request methods must not be called after
        // this, since each one reads mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 签到提示
     *
     * @param signDays
     */
    public void signdayTextHint(int signDays) {

        // Only exact counts of 7, 14, 21 and 28 produce a toast; for example, 10 or 35 match no
        // case and show nothing.
        switch (signDays){

            case 7:
                mRootView.showToast("累计签到7天，宝箱可开出5～30叮豆");
                break;
            case 14:
                mRootView.showToast("累计签到14天，宝箱可开出10~50叮豆");
                break;
            case 21:
                mRootView.showToast("累计签到21天，宝箱可开出30~80叮豆");
                break;
            case 28:
                mRootView.showToast("累计签到28天，宝箱可开出50~100叮豆");
                break;

        }
    }
}
