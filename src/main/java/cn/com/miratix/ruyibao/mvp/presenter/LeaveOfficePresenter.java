/*
 * Handles the leave-office screen: loading the leave information, submitting a leave request after
 * a confirmation dialog, and withdrawing it. Each request runs the model call on an IO thread and
 * shows loading on the main thread while it runs. The stream ends with the view's lifecycle, and
 * errors go to mErrorHandler. Submit and withdraw treat code "0200" as success and call a view
 * callback, while other non-null responses only show the server message.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LeaveModel;
import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for leaving office: the leave information, applying and cancelling. mDialog is
 * the confirmation dialog set by LeaveOfficePresenter_MembersInjector.
 */
public class LeaveOfficePresenter extends BasePresenter<LeaveModel, LeaveView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Used only by submitLeave, which dereferences it without a null check, so it must be set
     * before that method is called.
     */
    CommonDialog mDialog;

    public LeaveOfficePresenter(LeaveModel model, LeaveView rootView) {
        super(model, rootView);
    }

    /**
     * 离职信息
     */
    public void getLeaveInfo() {
        // Any non-null response's data goes to showLeave, with no check of the response code.
        mModel.loadLeave()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LeaveResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LeaveResponse> response) {
                        if (response != null) {
                            mRootView.showLeave(response.getData());
                        }
                    }
                });
    }

    /**
     * 申请离职, after the member confirms in the injected dialog.
     */
    public void submitLeave() {
        // Nothing is sent here: this only sets the text, buttons and listener on mDialog and shows
        // it, and the request starts in onPositiveClick.
        mDialog.setMessage("确认申请离职？").setPositive("确定").setNegtive("取消")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Dismissed first, then the request is built and subscribed, so each
                        // confirmation sends exactly one request.
                        mDialog.dismiss();
                        mModel.submitLeave()
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> mRootView.showLoading())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> mRootView.hideLoading())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                                    @Override
                                    public void onNext(BaseResponse response) {
                                        if (response != null && "0200".equals(response.getCode())) {
                                            mRootView.onLeaveSubmitted();
                                        } else if (response != null) {
                                            mRootView.showMessage(response.getMessage());
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onNegtiveClick() {
                        // Cancelling only closes the dialog; no request is made.
                        mDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 撤销离职申请
     */
    public void cancelLeave() {
        // Withdraws without a confirmation step, unlike submitLeave; success calls onLeaveDeleted.
        mModel.deleteLeave()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.onLeaveDeleted();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so a request started later would hand a null error
        // handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
