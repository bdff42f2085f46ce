/*
 * Drives a home screen: loads home data, tip counts, unread message counts, scrolling text and
 * card status through the model, and turns each response into adapter refreshes, view calls,
 * stored preferences, EventBus posts or new screens. Every request subscribes on the io scheduler,
 * delivers on the main thread, is bound to the view lifecycle, and sends errors to the shared
 * RxErrorHandler. The column, product, gift and news lists back RecyclerView adapters held here.
 * Each list is cleared and refilled in place and then its adapter is notified. requestData fills
 * mPhoneList and mServiceTime, which the service dialogs read later. getTips leads to refreshTips,
 * refreshCulomn and getBankCardList.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeModel2;
import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryCarInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ServicePhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RoBotActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.HomeOfficeActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.AiServiceDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CarInssuranceDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Holds references to the lists and adapters it refreshes, so every list method needs those fields
 * to be non-null when it runs.
 */
public class HomePresenter extends BasePresenter<HomeModel2, HomeView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Rebuilt in full by refreshCulomn; mColumnAdapter must be the adapter that displays this same
     * list instance, or the refresh will not show.
     */
    List<ColumnBean> mColumnList;
    RecyclerView.Adapter mColumnAdapter;

    List<ProduceResponse.ContentResponse> mCareFullList;
    RecyclerView.Adapter mCareFullAdpater;

    List<HomeResponse.PageGoodsListBean> mGiftList;
    RecyclerView.Adapter mGiftAdapter;

    List<HomeResponse.PageDynamicListBean> mNewsList;
    RecyclerView.Adapter mNewsGoodsAdapter;
    CarInssuranceDialog mCarDialog;
    List<String> strList;
    private RegisterDialog mBandCardDialog;
    /**
     * Created non-null at construction so the service dialogs always get a list, even before any
     * home data arrives; requestHomeData clears and refills it.
     */
    ArrayList<ServicePhoneInfo.PageMobiles> mPhoneList = new ArrayList<>();
    /**
     * Stays null until a home response carries a mobile list; requestHomeData never resets it, so
     * it keeps the last value it received.
     */
    String mServiceTime;
    /**
     * Must be set through setPopWindow before either popup option is clicked, because both click
     * handlers dismiss it.
     */
    CommonPopupWindow mCustomPopupWindow;

    public HomePresenter(HomeModel2 model, HomeView rootView) {
        super(model, rootView);
    }

    public void queryShowCar(boolean borrow, int modelId, int shareType, int superiorServeld, int targetServeld) {
    }

    /**
     * 客服弹窗点击事件
     */
    public CommonPopupWindow.ViewInterface OnPopWindowlistener() {
        // Returns the callback the popup runs on its inflated view; it looks up the two option
        // views and attaches a click handler to each, and each handler closes the popup after
        // acting.
        return (view, layoutResId) -> {
            TextView ai_service = (TextView) view.findViewById(R.id.tv_ai_service);
            TextView persinoal_helper = (TextView) view.findViewById(R.id.tv_persinoal_helper);
            ai_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first option opens RoBotActivity straight away; it makes no request.
                    com.jess.arms.utils.ArmsUtils.startActivity(mRootView.provideActivity(), RoBotActivity.class);
                    mCustomPopupWindow.dismiss();
                }
            });
            persinoal_helper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the same dialog with the same argument keys as aiserviceDialog, so a
                    // change to the keys or values has to be made in both places.
                    AiServiceDialog mDialog = AiServiceDialog.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("mServiceTime", mServiceTime);
                    bundle.putSerializable("phoneList", mPhoneList);
                    mDialog.setArguments(bundle);
                    mDialog.show(mRootView.provideFragmentManager(), "aiSericeDialog");
                    mCustomPopupWindow.dismiss();
                }
            });
        };
    }

    /**
     * 人工服务弹窗
     */
    public void aiserviceDialog() {
        // Uses whatever requestHomeData last stored, so if no home data has arrived yet the dialog
        // gets a null time and an empty phone list.
        AiServiceDialog mDialog = AiServiceDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("mServiceTime", mServiceTime);
        bundle.putSerializable("phoneList", mPhoneList);
        mDialog.setArguments(bundle);
        mDialog.show(mRootView.provideFragmentManager(), "aiSericeDialog");
    }

    /**
     * 刷新栏目Tips标识
     */
    private void refreshTips(HomeResponse htips) {
        //栏目刷新
        refreshCulomn(htips.getBranchTipNo(),htips.getSignIn(),htips.getGoodPlayingTip(),htips.getDingdongSchoolTip());
        //分公司消息
        DataHelper.putInt(mApplication, "branchTipNo", htips.getBranchTipNo());
        // Subscribers match on the tag string ("ddStudyTipNo", "produceTip", "notReadMsgCount"),
        // so renaming a tag stops delivery without any error.
        EventBus.getDefault().post(new ObjTip(htips.getDingdongSchoolTip()), "ddStudyTipNo");
        EventBus.getDefault().post(new ObjTip(htips.getNewProTip(), htips.getNewArticleTip()), "produceTip");
        // On every tip refresh, a NotifyCationResponse built with 0 is posted under
        // "notReadMsgCount", whatever counts the response holds.
        EventBus.getDefault().post(new NotifyCationResponse(0), "notReadMsgCount");
    }

    /**
     * 生成栏目项
     */
    private ColumnBean getColumn(String text, int resId, boolean click) {
        // Leaves the tip unset; only the four-argument form attaches a tip value.
        ColumnBean column = new ColumnBean();
        column.setResId(resId);
        column.setText(text);
        column.setClick(click);
        return column;
    }

    /**
     * 生成带提示标识的栏目项
     */
    private ColumnBean getColumn(String text, int resId, boolean click, Integer tip) {

        // The tip is a boxed Integer, so it can carry null when a caller passes null.
        ColumnBean column = new ColumnBean();
        column.setResId(resId);
        column.setText(text);
        column.setClick(click);
        column.setTip(tip);
        return column;
    }

    /**
     * 刷新栏目标识
     */
    public void refreshCulomn(int culomnTip_1, int culomnTip_9, int culomnTip_10,int culomnTip_2) {
        // The parameters are placed out of order: culomnTip_10 goes to the first entry,
        // culomnTip_1 to the second, culomnTip_9 to sign-in and culomnTip_2 to the last. From
        // refreshTips, goodPlayingTip lands first, branchTipNo second, signIn on sign-in and
        // dingdongSchoolTip last.
        Timber.d("刷新首页图标");
        // Clearing first keeps repeated refreshes from piling up duplicates; the order of the adds
        // is the display order.
        mColumnList.clear();
        mColumnList.add(getColumn("玩转呜呜保", R.drawable.ic_home_column_1, true, culomnTip_10));
        mColumnList.add(getColumn("分公司专栏", R.drawable.ic_home_column_2, true, culomnTip_1));
        mColumnList.add(getColumn("微店", R.drawable.ic_my_store, true));
        mColumnList.add(getColumn("分享", R.drawable.ic_home_column_4, true));
        mColumnList.add(getColumn("呜呜商城", R.drawable.ic_home_column_5, true));
        mColumnList.add(getColumn("呜呜家办", R.drawable.ic_home_column_6, true));
        mColumnList.add(getColumn("计划书", R.drawable.ic_home_column_7, true));
        mColumnList.add(getColumn("海报", R.drawable.ic_home_column_11, true));
        // A sign-in tip of 0 picks ic_home_sign, and any other value, such as 1, picks
        // ic_home_column_9. The same value is also stored as the tip.
        mColumnList.add(getColumn("签到", culomnTip_9 == 0 ? R.drawable.ic_home_sign : R.drawable.ic_home_column_9, true, culomnTip_9));
        mColumnList.add(getColumn("呜呜学堂", R.drawable.ic_home_column_10, true, culomnTip_2));
        // Called only after all ten entries are added, so the adapter never sees a half-built
        // list.
        notifyData(mColumnAdapter, 0, mColumnList.size());
    }

    /**
     * 刷新列表
     */
    private void notifyData(RecyclerView.Adapter adapter, int position, int count) {
        // Calls notifyDataSetChanged, so every item in the adapter rebinds whatever position or
        // count the caller passes.
        adapter.notifyDataSetChanged();
    }


    /**
     * 刷新消息数量
     */
    public void notifyMsgCount() {
        // Without a stored access token no request is sent, and the stored message count keeps its
        // old value.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication)))
            return;
        BaseRequest request = new BaseRequest();
        // The request reads the token and account id from DataHelper.getString, while the guard above reads the
        // token through StatusUtils.
        request.setAccessToken(DataHelper.getString(mApplication, "accessToken"));
        request.setAccountId(DataHelper.getString(mApplication, "accountId"));
        // Subscribes on io and delivers on the main thread, and the request is disposed with the
        // view. Network errors go to mErrorHandler and never reach onNext.
        mModel.getNotifications(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NotifyCationResponse>(mErrorHandler) {
                    @Override
                    public void onNext(NotifyCationResponse response) {
                        // A response with null data leaves the stored "msgcount" and the last
                        // posted count unchanged.
                        if (response.getData() != null)
                            totalMsgCount(response.getData());
                    }

                });
    }

    /**
     * 计算不同消息的总数
     */
    private void totalMsgCount(List<NotifyCationResponse.MessageResonseDto> data) {
        // Adds up the unread count of each message type. For example, entries with 3, 0 and 2 give
        // 5. An empty list gives 0, which is still stored and posted.
        int msgcount = 0;
        for (int i = 0; i < data.size(); i++) {
            msgcount += data.get(i).getNoReadMsgCount();
        }
        DataHelper.putInt(mApplication, "msgcount", msgcount);
        // Stores the total first and then posts it under "msgcount", so a subscriber that reads
        // the preference when the event arrives gets the new value.
        EventBus.getDefault().post(new NotifyCationResponse(msgcount, 0), "msgcount");
    }

    /**
     * 埋点上报
     */
    public void buriedPoint(int mType,int operation,int resourceType,String resourceId) {
        // Reports the event and ignores the reply; failures are handled only by mErrorHandler, and
        // callers get no result.
        mModel.submitFeedback(mType,operation,resourceType,resourceId)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 上报点击事件
     */
    public void clickEvent (int mType,String businessType,String clickText,String actionUrl,int operation){
        // Works the same way as buriedPoint: the call is reported and the BaseResponse is ignored.
        mModel.submitApplication(mType,businessType,clickText,actionUrl,operation)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 小红点入口
     */
    public void getTips() {
        // The column tips are refreshed only for code "0200" with non-null data. The card-status
        // check runs whenever the data is non-null, whatever the code.
        mModel.getHome().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeResponse> response) {
                        if (null != response) {
                            if ("0200".equals(response.getCode())) {
                                if (response.getData() != null)
                            		refreshTips(response.getData());
                            }
                            if (response.getData() != null)
                                getBankCardList();
                        }
                    }
                });
    }


    /**
     * Clears all four lists before refilling them, including mPhoneList, so a response without a
     * mobile list leaves the phone list empty.
     */
    public void requestHomeData(   HomeResponse homeResponse) {
        mCareFullList.clear();
        mGiftList.clear();
        mNewsList.clear();
        mPhoneList.clear();
        // Each page list is appended only when ArmsUtils.isNotEmpty accepts it, so a rejected list leaves the
        // cleared list empty and its adapter shows nothing rather than stale items.
        if (com.jess.arms.utils.ArmsUtils.isNotEmpty(homeResponse.getPageProductList()))
            mCareFullList.addAll(homeResponse.getPageProductList());
        if (com.jess.arms.utils.ArmsUtils.isNotEmpty(homeResponse.getPageGoodsList()))
            mGiftList.addAll(homeResponse.getPageGoodsList());
        if (com.jess.arms.utils.ArmsUtils.isNotEmpty(homeResponse.getPageDynamicList()))
            mNewsList.addAll(homeResponse.getPageDynamicList());
        // The adapters are notified only after all three lists are refilled, so each adapter
        // rebinds against its complete new contents.
        notifyData(mCareFullAdpater, 0, mCareFullList.size());
        notifyData(mGiftAdapter, 0, mGiftList.size());
        notifyData(mNewsGoodsAdapter, 0, mNewsList.size());
        //banner
        mRootView.showBannerList(homeResponse.getPageBigRotationList());
        //头条
        mRootView.showTopBanners(homeResponse.getPageSmallRotationList());
        // getPageMobileList() may be null; the phone list then stays empty.
        if (homeResponse.getPageMobileList() != null) {
            // Appends the phones to the freshly cleared list, then takes the service time from the
            // same mobile-list object.
            mPhoneList.addAll(homeResponse.getPageMobileList().getPageMobiles());
            mServiceTime = homeResponse.getPageMobileList().getServiceTime();
        }

    }

    /**
     * 请求首页数据
     */
    public void requestData() {
        // Builds the request from the token and account id held by StatusUtils, the fixed OS name
        // "Android", the app version name and the stored "busiOrg" value.
        HomeRequest request = new HomeRequest();
        request.setAccessToken(StatusUtils.getAccessToken(mApplication));
        request.setAccountId(StatusUtils.getAccountId(mApplication));
        request.setOs("Android");
        request.setAppVersion(AppUtils.getVersionName(mApplication));
        request.setBusiOrg(DataHelper.getString(mApplication,"busiOrg"));
        mModel.getHomeData(request).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseResponse<HomeResponse> response) {
                        if (response != null) {
                            // Only a "0200" response reaches requestHomeData; any other code
                            // leaves the lists and adapters showing what they had.
                            if (response.getCode().equals("0200")) {
                                requestHomeData(response.getData());
                            }

                        }

                    }
                });
    }

    /**
     * 获取首页滚动提示文字
     */
    public void getHomeMarkMsgStr() {
        // Like notifyMsgCount, this sends nothing when no access token is stored.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication)))
            return;
        mModel.getShuffText().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShuffTextResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShuffTextResponse> response) {
                        // When the data is null, showShuffList is still called, with null, so the
                        // view can clear its scrolling text instead of keeping the old text.
                        if (response.getData() != null)
                            mRootView.showShuffList(response.getData().getContent());
                        else
                            mRootView.showShuffList(null);
                    }
                });
    }

    public void getProduceCompare() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the app context, adapters and lists once the view is destroyed.
        // After this, refreshCulomn and requestHomeData must not run, because they clear these
        // lists.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mColumnAdapter = null;
        this.mGiftAdapter = null;
        this.mCareFullAdpater = null;
        this.mNewsGoodsAdapter = null;
        this.mColumnList = null;
        this.mCareFullList = null;
        this.mGiftList = null;
        this.mNewsList = null;
    }

    /**
     * Needs a stored token. It records under "isbindCard" whether the returned list has entries,
     * and other code reads that preference later.
     */
    public void getBankCardList() {
        if(com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication)))
            return;
        mModel.getBannerList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Object>> bankCardResponseBaseResponse) {
                        // A list with entries stores true; a response the isEmpty check rejects
                        // stores false, overwriting any earlier true.
                        if (!com.jess.arms.utils.ArmsUtils.isEmpty(bankCardResponseBaseResponse.getData()))
                            DataHelper.putBoolean(mApplication, "isbindCard", true);
                        else
                            DataHelper.putBoolean(mApplication, "isbindCard", false);
                    }

                });
    }

    public void isSetPassword(){
        // Branches on the response code. "0200" opens the bank card number page, "0495" opens the
        // page for setting a withdrawal password, and any other code opens nothing.
        mModel.refreshHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse info) {
                        if (info.getCode().equals("0200")) {
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/bankNo");
                            intent.putExtra("identification", "home");
                            mRootView.provideActivity().startActivity(intent);
                        } else if ("0495".equals(info.getCode())) {
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/setWithdrawPwd");
                            intent.putExtra("identification", "home");
                            mRootView.provideActivity().startActivity(intent);
                        }
                    }
                });
    }

    public void showRankHintDialog() {
        // On confirm, the auth status picks the page: "06" opens /len/Certification, "07" opens
        // /myself/requirements/index, and any other status, such as "03", opens
        // /myself/apply/index?status=03.
        CommonDialog mDialog = new CommonDialog(mRootView.provideActivity());
        mDialog.setImageResId(R.drawable.ic_hint_1).setMessage("亲~成为“经纪顾问”后可浏览车险产品哦，是否前往完善资料?")
                .setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/len/Certification"
                                : "07".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/myself/requirements/index" :
                                "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.provideActivity()));
                        intent.putExtra("identification", "home");
                        com.jess.arms.utils.ArmsUtils.startActivity(mRootView.provideActivity(), intent);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        mDialog.dismiss();
                    }
                }).setPositive("前往").show();
    }

    /**
     * 查询车险登录地址
     */
    public void getCarInsuranceLoginUrl(String status){
        // On "0200" the data is cast to a String and loaded as the page to open, with a visible
        // title. Any other code shows an error dialog instead.
        mModel.readNotification(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override public void onNext(BaseResponse baseResponse) {
                        if("0200".equals(baseResponse.getCode())){
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);

                            intent.putExtra("loadurl",  (String)baseResponse.getData());
                            intent.putExtra("identification", "home");
                            intent.putExtra("isShowTitle", true);
                            intent.putExtra("title", "车险");
                            mRootView.provideActivity().startActivity(intent);
                        }else{
                            CustomDialog dialog = new CustomDialog();
                            dialog.setConfirm("确定");
                            dialog.setContent("车险服务异常，请稍后再试，或联系客服人员！联系电话：400-000-0000");
                            dialog.show(mRootView.provideFragmentManager(),"custom");
                        }
                    }
                });
    }

    public void getDingDingMall(){
        // Follows the same pattern as getCarInsuranceLoginUrl: the response data is used as the
        // address of the page to open.
        mModel.clearHomeCache().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // Opens the page only for a "0200" code; any other code shows an error
                    // dialog.
                    @Override public void onNext(BaseResponse baseResponse) {
                        if (!"0200".equals(baseResponse.getCode())) {
                            CustomDialog dialog = new CustomDialog();
                            dialog.setConfirm("确定");
                            dialog.setContent("呜呜商城服务异常，请稍后再试！");
                            dialog.show(mRootView.provideFragmentManager(),"custom");
                            return;
                        }
                        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                        // The payload is cast straight to String and used as the load address, so
                        // the response data has to be the address text itself.
                        intent.putExtra("loadurl",  (String)baseResponse.getData());
                        intent.putExtra("identification", "home");
                        intent.putExtra("isShowTitle", true);
                        intent.putExtra("title", "呜呜商城");
                        mRootView.provideActivity().startActivity(intent);
                            }
                        });
    }

    public void isHomeOfficeClick() {
        // Opens HomeOfficeActivity only when the response flag is true and the auth status is
        // "03". Every other case opens the local introduction page from the app assets.
        mModel.queryHomeStatus()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse info) {
                        Intent intent;
                        // Reads the auth status through the Application context here, while the
                        // other auth checks in this presenter read it through the view's activity.
                        if (info.isFlag() && "03".equals(StatusUtils.getAuthStatus(mApplication))) {
                             intent = new Intent(mRootView.provideActivity(), HomeOfficeActivity.class);
                            mRootView.launchActivity(intent);
                        } else {
                            intent = new Intent(mRootView.provideActivity(), HelperInfoActivity.class);
                            intent.putExtra("title", "家族办公室介绍");
                            intent.putExtra("htmlurl", "file:///android_asset/officeintroduce.html");
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }

    private void showInsuranceCarDialog(List<QueryCarInsuranceResponse> data) {
    }

    public void hintDialog() {
        // Shows the dialog first and attaches the confirm listener afterwards. The page is chosen
        // by auth status the same way as in showRankHintDialog, but here it is opened with
        // mRootView.launchActivity.
        CustomDialog mDialog = DialogUtils.notOfficeDialog1();
        mDialog.show(mRootView.provideFragmentManager(),"custom");
        mDialog.setOnCertainButtonClickListener(
                new CustomDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/len/Certification"
                                : "07".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/myself/requirements/index" :
                                "/myself/apply/index?status=" +StatusUtils.getAuthStatus(mRootView.provideActivity()));
                        intent.putExtra("identification", "home");
                        mRootView.launchActivity(intent);
                        mDialog.dismiss();
                    }
                });
    }

    public boolean checkAuthStatus(){
        // Status "06" is tested first, so it gets the certification dialog even if compareAuthType
        // would also match "05" or "10". Each false result shows a dialog, and true means the
        // caller may go ahead.
        if ("06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity()))) {
            noAuthDialog();
            return false;
        } else if (StatusUtils.compareAuthType(mRootView.provideActivity(), "05", "10")) {
            showLeaveOffice("本功能仅对在职人员开放", "我知道了");
            return false;
        }
        return true;
    }

    public void setPopWindow(CommonPopupWindow mCustomPopupWindow) {
        // Store the popup here before its view is inflated, because the click handlers from
        // OnPopWindowlistener read this field when they run.
        this.mCustomPopupWindow = mCustomPopupWindow;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void showRegisterSuccess() {
        // The dialog is kept in a field so the positive handler can dismiss it. It cannot be
        // cancelled, so the user has to confirm or use the close button enabled by
        // isShowClose(true).
        mBandCardDialog = RegisterDialog.newInstance();
        Bundle bundle = new Bundle();
        mBandCardDialog.setCancelable(false);
        bundle.putString("message", "购买车险前请先完成银行卡绑定哦~是否继续？");
        mBandCardDialog.setArguments(bundle);
        // The message is set both in the arguments bundle and through setMessage, so a change to
        // the text has to be made in both places.
        mBandCardDialog.setPositiveStr("前往绑定").setMessage("购买车险前请先完成银行卡绑定哦~是否继续？").isShowClose(true).setImg(R.drawable.icon_bank_card);
        mBandCardDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View view) {
               // Confirming starts the request in isSetPassword, which opens one of two pages
               // depending on the response code, and the dialog closes without waiting for that
               // reply.
               isSetPassword();
                mBandCardDialog.dismiss();
            }
        });
        mBandCardDialog.show(mRootView.provideFragmentManager(), "mefragment");
    }

    /**
     * 非在职
     */
    public void noAuthDialog() {
        // Unlike hintDialog, confirming here always opens /len/Certification, whatever the current
        // auth status.
        CustomDialog mDialog = DialogUtils.notOfficeDialog();
        mDialog.show(mRootView.provideFragmentManager(),"notOffice");
        mDialog.setOnCertainButtonClickListener(
                new CustomDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", "/len/Certification");
                        intent.putExtra("identification", "home");
                        mRootView.launchActivity(intent);
                        mDialog.dismiss();
                    }
                });
    }
    public void showLeaveOffice(String title,String confrim) {
        // A single-button dialog with no sub-message. Both the button and a touch outside close
        // it, and nothing else happens.
        CommonDialog mDialog = new CommonDialog(mRootView.provideActivity());
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setSingle(true).setShowSubMsg(false).setPositive(confrim).setTitle(title)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();
    }

}
