/*
 * Drives a message list screen. It loads a page of messages of the type the view reports, marks
 * that type read and picks a screen title. It also turns a tapped message's jump code into an
 * Intent for one of several activities. Requests run on the IO scheduler, deliver on the main
 * thread, are tied to the view's lifecycle and send failures to the injected error handler. The
 * injected fields, including the Gson that parses a message's markString, are set only after
 * construction, so methods can use them but the constructor cannot.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.MessageModel2;
import cn.com.miratix.ruyibao.contract.MsgView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SystemMsgPresenter extends BasePresenter<MessageModel2, MsgView> {
    /**
     * These four references are filled in by SystemMsgPresenter_MembersInjector right after the
     * constructor returns, and onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Parses the JSON held in markString for jump codes 26 and 27; it is also injected after
     * construction, and onDestroy does not clear it.
     */
    Gson mGson;

    public SystemMsgPresenter(MessageModel2 model, MsgView rootView) {
        super(model, rootView);
    }

    /**
     * 根据消息内容跳转界面
     */
    public void fromMsgJumpTypeGoPage(int jumpType, AllMsgResponseDto allMsgResponseDto) {
        // One Intent is created up front and filled in per case; a jump code with no case, for
        // example 13, 15 or 19 to 24, leaves it unused and nothing is launched.
        Intent intent = new Intent();
        switch (jumpType) {
            case 1: //推荐
                String msgTitle = allMsgResponseDto.msgContent;
                // selectName is added only when msgContent contains '已', using
                // UIUtils.subString(msgTitle, 4, last index of '已'); a '已' at index 9 gives
                // subString(msgTitle, 4, 9). Without it the contacts screen opens with only
                // recommendType 1.
                if (msgTitle.lastIndexOf("已") != -1) {
                    intent.putExtra("selectName", UIUtils.subString(msgTitle, 4, msgTitle.lastIndexOf("已")));
                }
                intent.setClass(mRootView.getActivity(), MyContactsActivity.class);
                intent.putExtra("recommendType", 1);
                mRootView.launchActivity(intent);
                break;
            case 2: //申请页
                intent.setClass(mRootView.getActivity(), ShowWebActivity.class);
                // Web screens receive only a relative path under loadurl; codes 10 and 16, 11 and
                // 12 below differ only in the status query value of 1, 7 and 8.
                intent.putExtra("loadurl", "/myself/apply/index?status=07");
                mRootView.launchActivity(intent);
                break;
            case 3://待生效基金
            // Codes 3 and 14 open the same screen with no extras, as do 4 and 6, and 17, 18 and 25
            // further down.
            case 14:
                intent.setClass(mRootView.getActivity(), WaitEffectMoneyActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 5://保单页
                intent.setClass(mRootView.getActivity(), LifeInsuranceActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 4:
            case 6://钱包页面
                intent.setClass(mRootView.getActivity(), MyWalletActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 7:
                intent.setClass(mRootView.getActivity(), DingDouActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 8: //丁豆明细
                intent.setClass(mRootView.getActivity(), DingDouDetailActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 9:
                intent.setClass(mRootView.getActivity(), DingDouDetailActivity.class);
                // Code 9 opens the same detail screen as code 8 but adds planType 4.
                intent.putExtra("planType", 4);
                mRootView.launchActivity(intent);
                break;
            case 10:
            case 16:
                intent.setClass(mRootView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/produce/proOrderList?status=1");
                mRootView.launchActivity(intent);
                break;
            case 11:
                intent.setClass(mRootView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/produce/proOrderList?status=7");
                mRootView.launchActivity(intent);
                break;
            case 12:
                intent.setClass(mRootView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/produce/proOrderList?status=8");
                mRootView.launchActivity(intent);
                break;
            case 17:
            case 18:
            case 25:
                intent.setClass(mRootView.getActivity(), WithDrawRecordActivity.class);
                mRootView.launchActivity(intent);
                break;
            case 26:
                String maekStr = allMsgResponseDto.markString;

                // markString is read as a JSON object and its cardNo entry is appended to the card
                // detail path, so {"cardNo":"A1"} gives /qycard/detail?cardCode=A1.
                LinkedHashMap<String, Object> map1 = mGson.fromJson(maekStr, new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());

                intent.setClass(mRootView.getActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/qycard/detail?cardCode=" + map1.get("cardNo") + "");
                mRootView.launchActivity(intent);
                break;
            case 27:
                // A missing markString makes Gson return null, and map2.get then throws a
                // NullPointerException. That exception is caught and printed, so the tap launches
                // nothing.
                try {
                    Intent itt = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                    String maekStr2 = allMsgResponseDto.markString;

                    // Values are read as Integer, so insureId and productType travel as Integer
                    // extras.
                    LinkedHashMap<String, Integer> map2 = mGson.fromJson(maekStr2, new TypeToken<LinkedHashMap<String, Integer>>() {
                    }.getType());
                    Integer productType = map2.get("productType");
                    // productType 0 selects the order detail page, and any other value or an
                    // absent productType selects the policy info page. isNull is checked first, so
                    // a null is never unboxed.
                    itt.putExtra("loadurl",
                            (!com.jess.arms.utils.ArmsUtils.isNull(productType) && productType == 0) ? "/produce/orderDetailII" : "/customer/insurancepolicyInfo");
                    itt.putExtra("insureId", map2.get("insureId"));
                    itt.putExtra("productType", productType);
                    // policyStatus is always 1 for this jump code.
                    itt.putExtra("policyStatus", 1);
                    mRootView.launchActivity(itt);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public void fromMsgTypeToData(int action) {
        // Requests messages for the view's current type with the caller's action and a fixed 10.
        // The response data goes to showAllMsg without its code being checked, and errors go to
        // mErrorHandler.
        mModel.getAllMessages(mRootView.getMsgType(), action, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllMsgResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllMsgResponse> allMsgResponse) {
                        mRootView.showAllMsg(allMsgResponse.getData());
                    }
                });
    }


    public void updateMsgToRead() {
        // Marks the view's current message type as read; the reply is ignored, so only a failure
        // has any visible effect, through mErrorHandler.
        mModel.readMessage(mRootView.getMsgType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse message) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first, then the injected references are dropped so the
        // destroyed presenter no longer holds the Application or the handlers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 根据列表类型返回标题
     */
    public String getFromMsgTypeToTitle(int listType) {
        // Codes 1 to 4 map to fixed titles, and 7 and 8 map to string resources looked up through
        // the view's activity; any other code, including 5 and 6, yields an empty string.
        if (listType == 1) {
            return "系统消息";
        } else if (listType == 2) {
            return "资金动态";
        } else if (listType == 3) {
            return "叮豆动态";
        } else if (listType == 4) {
            return "订单助手";
        } else if (listType == 7) {
            return mRootView.getActivity().getString(R.string.activity_housekeeper_pagename);
        } else if (listType == 8) {
            return mRootView.getActivity().getString(R.string.activity_renewal_pagename);
        } else {
            return "";
        }
    }
}
