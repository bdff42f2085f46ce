/*
 * Loads wallet data through CapitalModel and hands it to CapitalView, and runs the dialogs and
 * page launches around binding a bank card. The data methods share one pipeline with no loading
 * indicator. Requests run on an IO thread, results arrive on the main thread, the subscription
 * follows the view's lifecycle, and errors go to mErrorHandler. getBankCardList also stores, under
 * the boolean key "isbindCard", whether any card came back. showRegisterSuccess leads to
 * isSetPassword, whose response code picks which ShowWebActivity path opens. hintDialog opens the
 * same activity with a path chosen from the auth status.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CapitalModel;
import cn.com.miratix.ruyibao.contract.CapitalView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the wallet: balances, points, bound cards and the bind-card prompts.
 */
public class MyWalletPresenter extends BasePresenter<CapitalModel, CapitalView> {
    /**
     * Filled in by MyWalletPresenter_Factory after construction and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyWalletPresenter(CapitalModel model, CapitalView rootView) {
        super(model, rootView);
    }

    /**
     * 账户资金
     */
    public void getCapitalData() {
        // Runs without showLoading or hideLoading, unlike the team and income presenters.
        mModel.getCapital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CapitalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CapitalResponse> response) {
                        // Only the payload is checked, not the code, so any non-null data is shown
                        // whatever code came with it. A null payload leaves the view unchanged.
                        if (response != null && response.getData() != null) {
                            mRootView.showCapital(response.getData());
                        }
                    }
                });
    }

    /**
     * 叮豆积分
     */
    public void getDingDouIntegral() {
        mModel.getDingDou()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DingDouResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DingDouResponse> response) {
                        // Unlike getCapitalData, a null payload is still forwarded, so showDingDou
                        // must accept null.
                        if (response != null) {
                            mRootView.showDingDou(response.getData());
                        }
                    }
                });
    }

    /**
     * 已绑定的银行卡; "isbindCard" records whether there is one.
     */
    public void getBankCardList() {
        // The list element type is Object; this presenter reads nothing from the list except
        // whether it is empty.
        mModel.getCapitalRecords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Object>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Object>> response) {
                        if (response != null) {
                            // The flag is written before showCapitalList, so anything the view
                            // does there already sees it. An empty list stores false; a list with
                            // one card stores true.
                            DataHelper.putBoolean(mApplication, "isbindCard", !ArmsUtils.isEmpty(response.getData()));
                            mRootView.showCapitalList(response.getData());
                        }
                    }
                });
    }

    /**
     * "0200" opens the bank card page, "0495" the withdrawal password setup.
     */
    public void isSetPassword() {
        // The response carries no payload that is used; only its code decides the next step.
        mModel.confirmCapital()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response opens no page and shows no message.
                        if (response == null) return;
                        if ("0200".equals(response.getCode())) {
                            // Both launch branches send the same "identification" extra and differ
                            // only in the "loadurl" path.
                            Intent intent = new Intent(mRootView.provideContext(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/bankNo");
                            intent.putExtra("identification", "wallet");
                            mRootView.launchActivity(intent);
                        } else if ("0495".equals(response.getCode())) {
                            Intent intent = new Intent(mRootView.provideContext(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/setWithdrawPwd");
                            intent.putExtra("identification", "wallet");
                            mRootView.launchActivity(intent);
                        } else {
                            // Any other code, for example "0500", shows the server message and
                            // opens no page.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 未完成入司: offers to go to the application page.
     */
    public void hintDialog() {
        // The listener is attached after show; it only runs on a later click, so this order still
        // catches the first click.
        CustomDialog mDialog = DialogUtils.notOfficeDialog1();
        mDialog.show(mRootView.provideFragmentManager(), "custom");
        mDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                Intent intent = new Intent(mRootView.provideContext(), ShowWebActivity.class);
                // The status is read when the button is clicked, not when the dialog opens.
                String authStatus = StatusUtils.getAuthStatus(mRootView.provideContext());
                // "06" picks the certification path and "07" the requirements path. Any other
                // status, for example "03", gives "/myself/apply/index?status=03". A null status
                // gives "status=null" through string concatenation.
                intent.putExtra("loadurl", "06".equals(authStatus) ? "/len/Certification"
                        : "07".equals(authStatus) ? "/myself/requirements/index" : "/myself/apply/index?status=" + authStatus);
                intent.putExtra("identification", "wallet");
                mRootView.launchActivity(intent);
                // The dialog closes only through this positive path here, after the activity
                // launch has been requested.
                mDialog.dismiss();
            }
        });
    }

    /**
     * 提现前需绑定银行卡: the positive button checks the withdrawal password state.
     */
    public void showRegisterSuccess() {
        RegisterDialog mBandCardDialog = RegisterDialog.newInstance();
        Bundle bundle = new Bundle();
        // With cancelable false, back presses and outside taps do not dismiss it; only the
        // dialog's own buttons do.
        mBandCardDialog.setCancelable(false);
        bundle.putString("message", "提现前请先完成银行卡绑定哦~是否继续？");
        mBandCardDialog.setArguments(bundle);
        mBandCardDialog.setPositiveStr("前往绑定").setMessage("提现前请先完成银行卡绑定哦~是否继续？").isShowClose(true).setImg(R.drawable.icon_bank_card);
        mBandCardDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View view) {
                // The password check request is started and the dialog closed right away. Which
                // page opens is decided later, when the response arrives.
                isSetPassword();
                mBandCardDialog.dismiss();
            }
        });
        // Shown through the view's fragment manager under the tag "wallet".
        mBandCardDialog.show(mRootView.provideFragmentManager(), "wallet");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the four injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
