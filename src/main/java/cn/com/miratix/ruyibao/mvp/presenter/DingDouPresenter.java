/*
 * Loads points data for DingDouView. Each load method asks DingDouModel2 for one request, runs it
 * on the io scheduler, delivers the result on the Android main thread and ties the subscription to
 * the view's lifecycle, then hands the payload to a matching DingDouView method. Stream errors go
 * to mErrorHandler, which the factory or members injector sets after the constructor returns.
 * Loads therefore belong between injection and onDestroy, which clears that field again.
 * addTaskBean and showPopwindow only build objects locally, without any request.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.DingDouModel2;
import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.BaseDingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DingDouPresenter extends BasePresenter<DingDouModel2, DingDouView> {

    /**
     * These four fields are package-private so the injector in this package can assign them. They
     * are null from construction until injection, and null again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * Stores model and view through BasePresenter only; DingDouPresenter_Factory.get fills the
     * four injected fields right after this returns.
     */
    public DingDouPresenter(DingDouModel2 model, DingDouView rootView) {
        super(model, rootView);
    }

    public void getPointConfig() {
        // subscribeOn puts the model call on io, and observeOn moves onNext to the main thread so
        // it may touch the view. bindToLifecycle disposes the request when the view's lifecycle
        // ends, so no result is delivered after that.
        mModel.loadDingDouConfigs().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DingDouConfigResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DingDouConfigResponse>> listBaseResponse) {
                        // A response counts as success only when its code string equals "0200".
                        // With any other code, null included, the server's getMsg text is shown
                        // instead of the list.
                        if ("0200".equals(listBaseResponse.getCode()))
                            mRootView.showDingDouConfigs(listBaseResponse.getData());
                        else
                            mRootView.showMessage(listBaseResponse.getMsg());
                    }
                });
    }

    /**
     * Builds a config row locally without any request. The five arguments are copied as given, and
     * complete and enable both start at 0 whatever the arguments are.
     */
    public DingDouConfigResponse addTaskBean(boolean isTitle, String itemName, String subTitle, String getPoints, String memberType) {
        DingDouConfigResponse bean = new DingDouConfigResponse();
        bean.isTitle = isTitle;
        bean.itemName = itemName;
        bean.subTitle = subTitle;
        bean.getPoints = getPoints;
        bean.memberType = memberType;
        bean.complete = 0;
        bean.enable = 0;

        return bean;
    }

    public void getPointInfo() {
        mModel.loadDingDouInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DingDouInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DingDouInfo> dingDouConfigBaseResponse) {
                        // Same rule as getPointConfig: only "0200" passes the data on, and any
                        // other code shows getMsg.
                        if ("0200".equals(dingDouConfigBaseResponse.getCode())) {
                            mRootView.showDingDouInfo(dingDouConfigBaseResponse.getData());
                        } else {
                            mRootView.showMessage(dingDouConfigBaseResponse.getMsg());
                        }
                    }
                });

    }

    public void getDingDouWaitEffectDetail() {
        // Unlike the two methods above, there is no code check. The list comes from
        // getPointsDetails of BaseDingDouResponse rather than getData, and it reaches the view
        // whatever code the response carries.
        mModel.loadConvertPoints().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDingDouResponse<List<ConvertPointResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseDingDouResponse<List<ConvertPointResponse>> listBaseResponse) {
                        mRootView.showConvertPoints(listBaseResponse.getPointsDetails());
                    }
                });
    }

    public void getDingDouWaitDetail() {
        // Passes getData straight to showPlanPoints with no code check, so whatever it returns,
        // null included, reaches the view.
        mModel.loadPlanPoints().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PlanPointsResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PlanPointsResponse>> listBaseResponse) {
                        mRootView.showPlanPoints(listBaseResponse.getData());
                    }
                });
    }

    public void getDingDouPlanDetail() {
        // Same shape as getDingDouWaitDetail, but it asks loadPlanPointsList and delivers to
        // showPlanPointsList.
        mModel.loadPlanPointsList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PlanPointsResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PlanPointsResponse>> listBaseResponse) {
                        mRootView.showPlanPointsList(listBaseResponse.getData());
                    }
                });
    }

    public void getDingDouDetail() {
        // Also unchecked: getData goes to showDingDouDetails whatever code the response has.
        mModel.loadDingDouDetails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DingDouDetailResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DingDouDetailResponse>> listBaseResponse) {
                        mRootView.showDingDouDetails(listBaseResponse.getData());
                    }
                });
    }

    /**
     * Returns an unbuilt builder, and the caller builds and shows the window. The builder's
     * getChildView callback is forwarded unchanged to mRootView.onItemClick with the view and
     * layout id, so the view sets up the popup's items.
     */
    public CommonPopupWindow.Builder showPopwindow(Activity activity, int type) {//构建popwindow

        CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(activity)
                .setView(R.layout.pop_dingdou_detail_type)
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

        return builder;
    }


    @Override
    public void onDestroy() {
        // Runs BasePresenter's cleanup first, then drops the four injected references so a
        // presenter that is still referenced no longer holds those objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
