/*
 * Loads and saves the poster display settings through PosterSettingModel and reports results to
 * PosterSettingView. Both requests run on the io scheduler, deliver on the main thread and are
 * bound to the view's lifecycle. Failures are routed to the injected RxErrorHandler. Loading shows
 * a progress indicator around the fetch. Saving shows none and only reaches the view when the
 * response code differs from "0200".
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PosterSettingModel;
import cn.com.miratix.ruyibao.contract.PosterSettingView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the poster settings: what the member's posters show.
 */
public class PostersettingPresenter extends BasePresenter<PosterSettingModel, PosterSettingView> {
    /**
     * Package-private so PostersettingPresenter_MembersInjector can assign these fields directly
     * after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PostersettingPresenter(PosterSettingModel model, PosterSettingView rootView) {
        super(model, rootView);
    }

    /**
     * 海报设置
     */
    public void queryUserSeting() {
        // doOnSubscribe runs on the scheduler of the subscribeOn below it, so showLoading happens
        // on the main thread while the request still runs on io. doFinally hides the indicator
        // after success, error or disposal.
        mModel.queryPosterUserSet()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PosterUserSetResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PosterUserSetResponse> response) {
                        // A null response is skipped and the view is not updated. getData may
                        // still be null and is passed on unchanged.
                        if (response != null) {
                            mRootView.showUserSettings(response.getData());
                        }
                    }
                });
    }

    /**
     * 保存海报设置
     */
    public void updatePosterUserSet(int isShowInfo, int isShowRank, String rankName, int isShowLogo, int isShowQr, int qrType) {
        // The six values go to the model as given, and none of the int flags is checked here.
        mModel.savePosterSetting(isShowInfo, isShowRank, rankName, isShowLogo, isShowQr, qrType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The constant is on the left of equals, so a null code counts as "not
                        // 0200" without throwing. A matching code produces no message.
                        if (response != null && !"0200".equals(response.getCode())) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling this field does not affect subscribers already created, because each one
        // received its own reference to the handler when it was built.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
