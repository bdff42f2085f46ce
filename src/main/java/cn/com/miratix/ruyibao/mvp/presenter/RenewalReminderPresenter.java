/*
 * Drives the renewal-reminder screen: it reads the current filters from the view, asks the model
 * for matching renewal orders and passes the response back to the view. It also opens the dialogs
 * and popups the screen uses to call a customer, pick a year, choose an insurance company or
 * status, and switch SMS reminders. Each network call runs on the io scheduler, delivers on the
 * main thread, is tied to the view's lifecycle and sends errors to the injected RxErrorHandler.
 * The four framework fields are injected after construction and cleared in onDestroy. The SMS
 * dialog and updateRenewalMessage work as a pair: confirming sends the switch's flipped state, and
 * the switch only changes after the server answers 0200.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.RenewalOrderModel;
import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.InsuranceInfo;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.popup.InsuranceCompanyPopupWindow;
import cn.com.miratix.ruyibao.mvp.ui.widget.popup.RenewalStatusPopupWindow;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RenewalReminderPresenter extends BasePresenter<RenewalOrderModel, RenewalOrderView> {
    /**
     * Injected after construction and handed to both ErrorHandleSubscribers below; it is null once
     * onDestroy has run.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RenewalReminderPresenter(RenewalOrderModel model, RenewalOrderView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The parent teardown runs first, then all four injected references are dropped so the
        // presenter keeps no Application or framework objects after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询对应状态的订单
     */
    public void requestfromTypeToData() {

        // Every filter value is read from the view at the moment of the call, so the query matches
        // whatever the view reports right then, not values captured earlier.
        mModel.getRenewalOrder(mRootView.getRenewalType(), mRootView.getRenewalRemark(),
                mRootView.getRenewalAmount(), mRootView.getRenewalPhone(), mRootView.getRenewalPeriod())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseRenewalOrderResponse>(mErrorHandler) {
                    @Override public void onNext(BaseRenewalOrderResponse renewalOrderResponse) {

                        // The view gets the response before the code check, so a response whose
                        // code is not 0200 still reaches showRenewalOrder, and its message is then
                        // shown on top.
                        mRootView.showRenewalOrder(renewalOrderResponse);
                        if (!"0200".equals(renewalOrderResponse.getCode())) {
                            mRootView.showMessage(renewalOrderResponse.getMessage());
                        }
                    }
                });

    }


    /**
     * 还原默认数据
     */
    public void resetDefaultData(int sPosition) {

    }


    /**
     * 逆转险种信息
     */
    public List<LevMenusCompanyResponse> reversData(List<InsuranceInfo> insuranceList) {

        // Builds a new list in the same order as the input, copying supCode, supLevelCode and
        // supFullName and parsing supId as the integer id, with each entry marked shown. For
        // example, an item with supId "12" becomes an entry with id 12. A supId that is not a
        // decimal integer makes Integer.parseInt throw NumberFormatException out of this method.
        List<LevMenusCompanyResponse> reverseList = new ArrayList<>();
        // Returns an empty list rather than null when the input fails the ArmsUtils.isEmpty check, so callers
        // can iterate without a null check.
        if (ArmsUtils.isEmpty(insuranceList)) return reverseList;

        for (int i = 0; i < insuranceList.size(); i++) {
            LevMenusCompanyResponse leversData = new LevMenusCompanyResponse();
            leversData.setSupplierCode(insuranceList.get(i).supCode);
            leversData.setSupShortCode(insuranceList.get(i).supLevelCode);
            leversData.setId(Integer.parseInt(insuranceList.get(i).supId));
            leversData.setSupShortName(insuranceList.get(i).supFullName);
            leversData.setShow(true);
            reverseList.add(leversData);
        }
        return reverseList;
    }


    /**
     * 弹出拨打电话的 dialog
     */
    public void showCallPhoneDialog(String renewalPhone) {

        // A two-button dialog with an empty title and the phone number as its message; the
        // listener is attached before show() so both buttons close it.
        CommonDialog phoneDialog = DialogUtils.doubleBtnDialog(mRootView.provideActivity(), "", renewalPhone, "呼叫");

        phoneDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Dials the same number the dialog displayed, then closes the dialog.
                UIUtils.callPhone(mRootView.provideActivity(), renewalPhone);
                phoneDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                phoneDialog.dismiss();
            }
        });

        phoneDialog.show();
    }


    /**
     * 显示时间选择框
     */
    public void showDateDialog() {
        // The picked date goes straight to the view's onTimeSelect; this presenter stores nothing
        // about the selection.
        TimePickerView pvTime = DialogUtils.getTimePicker(mRootView.provideActivity(), 2018,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mRootView.onTimeSelect(date, v);
                    }
                });
        pvTime.setTitleText("年份");
        pvTime.show(true);
    }


    /**
     * 显示险种悬浮窗
     */
    public InsuranceCompanyPopupWindow showInsurancePop(View contentView, List<LevMenusCompanyResponse> dataList) {

        // The company popup is anchored to the right of the given view with background alpha 1f,
        // unlike the 0.7f of the status popup, and is returned so the caller keeps a handle on it.
        final InsuranceCompanyPopupWindow insurancePop = new InsuranceCompanyPopupWindow(mRootView.provideActivity(), dataList);

        insurancePop.setBackgroundAlpha(1f);
        insurancePop.showAtLocation(contentView, Gravity.RIGHT, 0, 0);
        insurancePop.setOnPopClickListener(new InsuranceCompanyPopupWindow.OnPopClickListener() {
            @Override
            public void OnPopClick(int position) {

                // Position -1 stands for no company picked, and the view then gets an empty
                // supplier code, the same value a reset sends. Any other position is used as an
                // index into dataList, the same list the popup was built from.
                if (position != -1) {
                    mRootView.showRenewalError(dataList.get(position).getSupplierCode());
                } else {
                    mRootView.showRenewalError("");
                }
            }

            public void onResetData() {
                mRootView.showRenewalError("");
            }
        });
        return insurancePop;
    }


    /**
     * 弹出状态选择框
     */
    public RenewalStatusPopupWindow showPopwindows(View contentView) {

        final RenewalStatusPopupWindow statusPop = new RenewalStatusPopupWindow(mRootView.provideActivity());
        statusPop.setCurrentType(mRootView.getRenewalAmount());
        // Items come from the renewalStatus string array, and the popup is shown at the bottom
        // with 0.7f background alpha before its listener is attached.
        statusPop.setItems(mRootView.provideActivity().getResources().getStringArray(R.array.renewalStatus));
        statusPop.setBackgroundAlpha(0.7f);
        statusPop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        statusPop.setOnPopClickListener(new RenewalStatusPopupWindow.OnPopClickListener() {
            @Override
            public void onPopClick(int position, String popStr) {

                // The chosen index and its label are passed on unchanged; the presenter keeps no
                // selection state.
                mRootView.showRenewalStatus(position, popStr);
            }
        });
        return statusPop;
    }


    /**
     * 弹出开关短信提醒Dialog
     */
    public void showSwitchStatusDialog(final ImageView mSwitchBtn) {

        // A selected switch is treated as reminders being on, so the dialog warns about turning
        // them off; an unselected one gets the turning-on text.
        String msg = mSwitchBtn.isSelected() ? "即将关闭短信提醒，关闭后将不再发送短信，是否确定？" : "即将开启短信提醒，系统将在下一次" +
                "提醒日期发送短信，是否确定？";

        final CommonDialog customDialog = new CommonDialog(mRootView.provideActivity());
        customDialog.setImageResId(R.drawable.ic_dialog_1).setMessage(msg, Gravity.CENTER)
                .setShowIvClose(true).setShowSubMsg(true).setSubMessage(mRootView.provideActivity().getString(R.string.dialog_renewal_close_msg_hint))
                .setMessageColor(mRootView.provideActivity().getColor(R.color.txt_color_303133)).setSubMsgColor(mRootView.provideActivity().getColor(R.color.txt_color_909399))
                .setPositive("确定");
        customDialog.setSingle(true);
        customDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Sends the opposite of the current state; the switch itself is not touched here
                // and only changes after the server confirms in updateRenewalMessage.
                updateRenewalMessage(mSwitchBtn, !mSwitchBtn.isSelected());
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * 修改订单短信状态
     */
    public void updateRenewalMessage(final ImageView view, final boolean messageStatus) {

        // Uses the order id the view reports at call time. On code 0200 the switch's selected
        // state is set to the value that was sent; on any other code the server's msg is shown and
        // the switch stays as it was. A failed request goes to mErrorHandler and also leaves the
        // switch unchanged.
        mModel.updateRenewalStatus(mRootView.getRenewalOrderId(), messageStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle
                (mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override public void onNext(BaseResponse baseResponse) {
                if ("0200".equals(baseResponse.getCode())) {
                    view.setSelected(messageStatus);
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }

            }
        });
    }
}
