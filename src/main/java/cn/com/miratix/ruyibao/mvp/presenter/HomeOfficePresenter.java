/*
 * Drives the office card screen: it fetches share data, personal office info and work entries
 * through the model and hands each result to the view, builds share page URLs, saves a screenshot
 * of a card layout and opens the share dialog activity. The three fetch methods share one pattern:
 * subscribe on the IO scheduler, deliver on the Android main thread, bind to the view's lifecycle
 * and route errors to the injected RxErrorHandler. The four fields are set after construction by
 * HomeOfficePresenter_MembersInjector and cleared in onDestroy, so methods that read them depend
 * on being called between those two points.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.OfficeModel2;
import cn.com.miratix.ruyibao.contract.OfficeView2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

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
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomeOfficePresenter extends BasePresenter<OfficeModel2, OfficeView2> {

    /**
     * Package-private so the members injector in this package can assign them; all four stay null
     * until injection.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public HomeOfficePresenter(OfficeModel2 model, OfficeView2 rootView) {
        super(model, rootView);
    }

    /**
     * Checks three view values in a fixed order and shows a prompt for the first empty one,
     * returning true only when all three are non-empty; because of the branch order, at most one
     * message appears per call.
     */
    private boolean checkNotNull() {
        if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getOfficeUserId())) {
            mRootView.showMessage("请补充形象照！");
        } else if (com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getShareUrl())) {
            mRootView.showMessage("请补充微信号！");
        } else if (!com.jess.arms.utils.ArmsUtils.isEmpty(mRootView.getUserName())) {
            return true;
        } else {
            mRootView.showMessage("请补充微信二维码！");
        }
        return false;
    }

    /**
     * Of the two subscribeOn calls, the IO one nearest the source decides where the request
     * subscribes, while the later main-thread one makes doOnSubscribe, and so showLoading, run on
     * the main thread; doFinally hides the loading view after success, error or disposal.
     */
    public void createShare() {
        mModel.getOfficeShare()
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OfficeShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OfficeShareBean> response) {
                        mRootView.showShareInfo(response.getData());
                    }
                });

    }

    /**
     * LinkedHashMap keeps insertion order, so parameters appear as added and accountId always
     * comes first; since the map is never empty, dropping the last character always removes a
     * trailing ampersand. Example: url u with type 0 gives u?accountId=A&accessToken=T, and type 1
     * with only introduction data gives u?accountId=A&shareToken=S&showIntro=1&showWork=0.
     */
    public String getShareUrlStr(String url, boolean hasIntroduceData, boolean hasWorkData, int type, String shareToken) {
        Map<String, String> objectMap = new LinkedHashMap<>();
        objectMap.put("accountId", StatusUtils.getAccountId(mApplication));
        if (type == 1) {  //分享出去的
            objectMap.put("shareToken", shareToken);
            objectMap.put("showIntro", hasIntroduceData ? "1" : "0");
            objectMap.put("showWork", hasWorkData ? "1" : "0");
        } else {
            objectMap.put("accessToken", StatusUtils.getAccessToken(mApplication));
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("?");
        for (Map.Entry<String, String> map : objectMap.entrySet()) {
            stringBuilder.append(map.getKey());
            stringBuilder.append("=");
            stringBuilder.append(map.getValue());
            stringBuilder.append("&");
        }

        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Same threading and lifecycle binding as createShare but without a loading indicator; the
     * response data goes straight to showOfficePersonal.
     */
    public void getOfficeInfo() {
        mModel.getHomeOfficePersonal()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeOfficePersonalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeOfficePersonalResponse> response) {
                        mRootView.showOfficePersonal(response.getData());
                    }
                });
    }

    /**
     * Mirrors getOfficeInfo for the list of work entries, passed to showPersonalWorks.
     */
    public void getWorkInfo() {
        mModel.getPersonalWork()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonalWorkResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PersonalWorkResponse>> response) {
                        mRootView.showPersonalWorks(response.getData());
                    }
                });
    }

    /**
     * Nothing happens unless checkNotNull passes; the layout is made visible only while
     * UIUtils.screenShotss captures it under a name of the form wxcard<millis>.png, then hidden
     * again, and only a successful save shows a message.
     */
    public void savePic(LinearLayout imgLayout) {
        if (checkNotNull()) {
            imgLayout.setVisibility(View.VISIBLE);
            String formatImgName = "wxcard" + System.currentTimeMillis() + ".png";
            boolean isSuccess = UIUtils.screenShotss(mRootView.getActivity(), imgLayout, formatImgName);
            if (isSuccess) {
                mRootView.showMessage("保存成功");
            }
            imgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The logo extra is added only for a non-null, non-empty string; any exception while building
     * or launching the intent is printed and swallowed, so callers get no failure signal.
     */
    public void shareOffice(Activity activity, String shareTitle, String shareContent,
                            String shareUrl, String shareLogo) {
        try {
            Intent intent = new Intent(activity, ShareDialogActivity.class);
            intent.putExtra("title", shareTitle);
            intent.putExtra("content", shareContent);
            intent.putExtra("url", shareUrl);
            if (shareLogo != null && shareLogo.length() > 0) {
                intent.putExtra("logo", shareLogo);
            }
            mRootView.launchActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the base class cleanup first, then drops the injected references so the destroyed
     * presenter no longer holds them.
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
