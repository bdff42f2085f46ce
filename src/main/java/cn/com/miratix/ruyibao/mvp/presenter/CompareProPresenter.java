/*
 * Sends tracking records through the model's saveShare call and opens the share page with the
 * values to share. Tracking runs on the io scheduler, is bound to the view's lifecycle and ignores
 * its reply; only errors reach the injected handler. The four framework fields are not set by the
 * constructor and are cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.miratix.ruyibao.contract.ActivityView;
import cn.com.miratix.ruyibao.contract.ShareModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the product compare page: tracking and the share page.
 */
public class CompareProPresenter extends BasePresenter<ShareModel, ActivityView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CompareProPresenter(ShareModel model, ActivityView rootView) {
        super(model, rootView);
    }

    /**
     * 埋点
     */
    public void buriedPoint(int operationType, int moduleType, int sourceId, String name) {
        mModel.saveShare(operationType, moduleType, sourceId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // The reply is not read, so a failure code inside a successful call goes
                    // unnoticed; only stream errors reach the error handler.
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 打开分享页; type and logo are only put when not empty.
     */
    public void intentShare(String type, String title, String content, String url, String logo) {
        // getActivity must return a live activity here; starting from an activity keeps the share
        // page in the same task.
        Activity activity = mRootView.getActivity();
        Intent shareIntent = new Intent(activity, ShareDialogActivity.class);
        if (!TextUtils.isEmpty(type))
            shareIntent.putExtra("type", type);
        // title, content and url are put even when null or empty, so the share page always finds
        // these keys.
        shareIntent.putExtra("title", title);
        shareIntent.putExtra("content", content);
        shareIntent.putExtra("url", url);
        if (!TextUtils.isEmpty(logo))
            shareIntent.putExtra("logo", logo);
        activity.startActivity(shareIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any later call would see null fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
