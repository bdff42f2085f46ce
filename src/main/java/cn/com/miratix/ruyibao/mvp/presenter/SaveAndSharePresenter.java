/*
 * Drives the invitation save-and-share screen through the model and view it is built with. It can
 * confirm and delete an invitation, open the share screen with a link, look up an invitation, and
 * create one. Each request runs on the io scheduler and delivers its result on the main thread,
 * bound to the view's lifecycle, with errors sent to mErrorHandler. The four fields are assigned
 * by the members injector after the constructor runs, so no method may be called before that or
 * after onDestroy, which clears them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.InvitationModel;
import cn.com.miratix.ruyibao.contract.InvitationView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SaveAndSharePresenter extends BasePresenter<InvitationModel, InvitationView> {
    /**
     * Package-private so the injector in this package can assign it directly. Null until injection
     * and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SaveAndSharePresenter(InvitationModel model, InvitationView rootView) {
        super(model, rootView);
    }

    /**
     * The dialog is attached to whatever activity AppManager reports as topmost. Deletion happens
     * only on the positive button; the negative button just closes the dialog.
     */
    public void clickLoginOutDialog(int accountInvitationIds) {
        CommonDialog customDialog = new CommonDialog(mAppManager.getTopActivity());
        // The positive button is tinted with R.color.txt_color_2e50ff. The tint is resolved from
        // the same top activity that hosts the dialog.
        customDialog.setPositive(
                        "确认删除", mAppManager.getTopActivity().getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消")
                .setMessage("即将删除当前邀请记录，是否确认？")
                .setShowSubMsg(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed before the request starts, so it cannot outlive
                        // the view that deleteInvitation may close.
                        customDialog.dismiss();
                        deleteInvitation(accountInvitationIds);
                    }

                    @Override
                    public void onNegtiveClick() {
                        customDialog.dismiss();
                    }

                });

        customDialog.show();
    }

    /**
     * On success it shows the server's message and then closes the view with killMyself. On
     * failure the error goes to mErrorHandler and the view stays open.
     */
    public void deleteInvitation(int accountInvitationIds) {
        mModel.deleteInvitation(accountInvitationIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.showMessage(baseResponse.getMsg());
                        mRootView.killMyself();
                    }
                });
    }


    /**
     * Opens ShareDialogActivity with three extras: title, content and url. Any exception is
     * printed and swallowed, in which case no activity is launched.
     */
    public void intentShare(String title, String content, String name) {
        try {
            Intent intent;
            intent = new Intent(mAppManager.getTopActivity(), ShareDialogActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            // The url is plain concatenation with no separator added. For example, a WEB_URL of
            // "base/" and a name of "abc" give "base/abc". requireNonNull throws when there is no
            // top activity, and the catch below handles it.
            intent.putExtra("url", Objects.requireNonNull(mAppManager.getTopActivity()).getString(R.string.WEB_URL) + name);
            mRootView.launchActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * super.onDestroy runs first, then the injected references are dropped. Every request method
     * depends on these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The response's data is handed to showInvitationResult unchanged, including when it is null.
     */
    public void queryAccountInvitation(int customerGroupId) {
        mModel.getInvitation(customerGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> makeInvitaionResponseBaseResponse) {
                        mRootView.showInvitationResult(makeInvitaionResponseBaseResponse.getData());
                    }
                });
    }

    /**
     * Creates the invitation on the server and passes the returned data to showInvitationPreview
     * for display.
     */
    public void saveAndShare(int accountInvitationId) {
        mModel.createInvitation(accountInvitationId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> makeInvitaionResponse) {
                        mRootView.showInvitationPreview(makeInvitaionResponse.getData());
                    }
                });
    }
}
