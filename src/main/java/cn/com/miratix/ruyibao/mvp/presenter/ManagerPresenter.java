/*
 * Presenter for the manager screen. Its three request methods call the model, run the request on
 * an io scheduler, observe results on the Android main thread, bind the stream to the view's
 * lifecycle through RxLifecycleUtils, and route errors to the injected mErrorHandler.
 * getBredIconIsVisible and getManagerData pass the response data to the view, while starEvent
 * discards the response. initPop is separate from the model and shows a short-lived tip popup over
 * a view, then closes it on a timer.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.view.Gravity;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BredModel2;
import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The model is typed as BredModel2 and the view as ManagerView; mModel and mRootView come from
 * BasePresenter through the constructor.
 */
public class ManagerPresenter extends BasePresenter<BredModel2, ManagerView> {

    public ManagerPresenter(BredModel2 model, ManagerView rootView) {
        super(model, rootView);
    }

    /**
     * Package-visible so ManagerPresenter_MembersInjector can assign it after construction. Each
     * request method reads it when it subscribes, so a request made before injection hands the
     * subscriber whatever the field holds then.
     */
    RxErrorHandler mErrorHandler;

    /**
     * Submits an event through the model; the response is ignored.
     */
    public void starEvent(int type, String content, String titleName, String viceTitleName, int eye) {
        // The five arguments go to submitBred unchanged. Failures still reach mErrorHandler
        // through ErrorHandleSubscriber, even though onNext does nothing.
        mModel.submitBred(type, content, titleName, viceTitleName, eye)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * Loads the bred icon data for the view
     */
    public void getBredIconIsVisible() {
        mModel.getBredIcon()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BredIconResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BredIconResponse> response) {
                        // response.getData() is forwarded without a null check, so showBredIcon
                        // must accept whatever the server put in the data field.
                        mRootView.showBredIcon(response.getData());
                    }
                });
    }

    /**
     * Get manager data
     */
    public void getManagerData() {
        // Same request pattern as getBredIconIsVisible, with a single subscribeOn on the io
        // scheduler.
        mModel.getManager()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ManagerResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ManagerResponse> response) {
                        mRootView.showManager(response.getData());
                    }
                });
    }

    /**
     * Shows a short tip popup anchored at the middle of the top edge of the given view. Example: a
     * view at RxLifecycleUtils=100 with width 60 shows the popup at RxLifecycleUtils=130.
     */
    public void initPop(View v) {
        // A new popup window is built on every call, with the R.layout.textview_2 layout, the
        // pop_anim animation and a background level of 1.0f. Outside touches are allowed, and the
        // child view callback leaves the inflated layout untouched.
        CommonPopupWindow mPopupWindow = new CommonPopupWindow.Builder(mRootView.getActivity())
                .setView(R.layout.textview_2)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }

                })
                .setOutsideTouchable(true)
                .create();
        if (!mPopupWindow.isShowing()) {
            int width = mPopupWindow.getWidth();
            int[] xy = new int[2];
            // getLocationInWindow fills xy with the view's left and top in window coordinates. The
            // popup is then placed at half the view's width to the right of its left edge, at the
            // same top.
            v.getLocationInWindow(xy);
            // Example: a view at window position (100, 400) with width 60 puts the popup's origin
            // at (130, 400). With Gravity.NO_GRAVITY the x and y are taken as plain window
            // offsets.
            mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, xy[0] + v.getWidth() / 2, xy[1]);

            // dismiss the popup automatically after 1.5 seconds
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mPopupWindow.dismiss();
                }
            });
        }
    }
}
