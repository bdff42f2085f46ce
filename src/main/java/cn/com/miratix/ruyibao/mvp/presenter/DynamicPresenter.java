/*
 * Drives the dynamic tab: it loads hot posters and pages of dynamic posts, sends tracking records,
 * and gates features on the user's certification state. Each request runs on an io thread,
 * delivers on the main thread, is bound to the view's lifecycle and routes errors to
 * mErrorHandler. Only the two list loaders call back into the view. checkAuthStatus reads the
 * stored status through mApplication and can show a dialog on the view's fragment manager. The
 * four framework fields are set after construction by DynamicPresenter_Factory and cleared in
 * onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CompanyDataModel;
import cn.com.miratix.ruyibao.contract.HomePostView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the dynamic tab: hot posters, the dynamic list, tracking and the auth check.
 */
public class DynamicPresenter extends BasePresenter<CompanyDataModel, HomePostView> {
    /**
     * Package-private so DynamicPresenter_Factory can assign it; every request uses it as the
     * error sink.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DynamicPresenter(CompanyDataModel model, HomePostView rootView) {
        super(model, rootView);
    }

    /**
     * Returns false and shows a dialog for auth status "06" (not certified) or for the types
     * "05"/"10" (left office); otherwise returns true and the caller may go on.
     */
    public boolean checkAuthStatus() {
        // The "06" check runs first, so a user who matches both checks sees only this dialog.
        if ("06".equals(StatusUtils.getAuthStatus(mApplication))) {
            CustomDialog mDialog = DialogUtils.notOfficeDialog();
            mDialog.show(mRootView.getFragmentManager3(), "notOffice");
            // The anonymous listener captures mDialog, so the dialog can dismiss itself after its
            // button is pressed.
            mDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
                @Override
                public void onCertainButtonClick() {
                    // The intent is built with mApplication as context but started through
                    // mRootView.launchActivity. It carries the path and an identification extra
                    // for ShowWebActivity.
                    Intent intent = new Intent(mApplication, ShowWebActivity.class);
                    intent.putExtra("loadurl", "/len/Certification");
                    intent.putExtra("identification", "home");
                    mRootView.launchActivity(intent);
                    // The dialog is dismissed only after the launch call has returned.
                    mDialog.dismiss();
                }
            });
            return false;
        } else if (StatusUtils.compareAuthType(mApplication, "05", "10")) {
            // No listener is attached, so this dialog only informs; the caller still gets false.
            DialogUtils.sigleEnterBtnDialog("本功能仅对在职人员开放", "我知道了").show(mRootView.getFragmentManager3(), "leaveOffice");
            return false;
        }
        return true;
    }

    /**
     * 热门海报
     */
    public void getPosterList(int pageNo) {
        // No loading indicator is shown here. The response code is not checked, so the data of any
        // non-null response goes to showPost, even when that data is null.
        mModel.loadPost(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PostResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PostResponse> response) {
                        if (response != null) {
                            mRootView.showPost(response.getData());
                        }
                    }
                });
    }

    /**
     * 动态列表, one page at a time.
     */
    public void getBranchList(int pageNo) {
        // On every delivered response the view gets either a list or null. Errors go to
        // mErrorHandler and skip the view entirely.
        mModel.loadCompanyColumn(pageNo, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyColumnResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyColumnResponse> response) {
                        if (response != null && response.getData() != null) {
                            // Only the content list of the page reaches the view; the rest of the
                            // response is dropped.
                            mRootView.showPageDynamic(response.getData().getContent());
                        } else {
                            mRootView.showPageDynamic(null);
                        }
                    }
                });
    }

    /**
     * 埋点
     */
    public void buriedPoint(int operationType, int moduleType, int sourceId, String name) {
        // Fire and forget: the reply is ignored and the view is not called, so a failure reaches
        // only mErrorHandler.
        mModel.saveRecord(operationType, moduleType, sourceId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    /**
     * 提交行为事件
     */
    public void clickEvent(int type, String pageName, String pageTitle, String elementName, int elementId) {
        // Same handling as buriedPoint; the five event values go to saveDetails in the order
        // given.
        mModel.saveDetails(type, pageName, pageTitle, elementName, elementId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the fields are null; checkAuthStatus reads mApplication and must not run once
        // the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
