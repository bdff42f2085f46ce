/*
 * Drives the page-by-page invitation editor: each request method sends one call through the model
 * and routes the answer to one view callback. All six request methods share one pipeline. The
 * model call runs on an IO thread, loading is shown on the main thread at subscription, and
 * results arrive on the main thread. Loading is hidden when the stream ends or is disposed, the
 * stream ends with the view's lifecycle, and errors go to mErrorHandler. A response with code
 * "0200" counts as success and passes its data to a method-specific view callback; any other
 * non-null response only shows the server's message. openGallary and getPopwindow only work
 * locally with the view's activity.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MakeInvitationModel;
import cn.com.miratix.ruyibao.contract.MakeInvitationView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the step-by-step invitation editor: start or resume, page moves, copy and
 * delete, picture upload.
 */
public class InvitationStepPresenter extends BasePresenter<MakeInvitationModel, MakeInvitationView> {
    /**
     * Set after construction by the injector or the factory and nulled in onDestroy; each request
     * method passes mErrorHandler to its subscriber when it subscribes, so it has to be set by
     * then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public InvitationStepPresenter(MakeInvitationModel model, MakeInvitationView rootView) {
        super(model, rootView);
    }

    /**
     * 开始制作: the server copies the template for the member and returns the account copy.
     */
    public void startMaking(int invitationId) {
        // The first subscribeOn moves the model call to the IO thread; the second decides where
        // doOnSubscribe runs, so showLoading happens on the main thread. For example, code "0200"
        // with data D calls showInvitationPublished(D); any other code, including a null code,
        // shows only the message.
        mModel.fetchInvitationTemplate(invitationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationPublished(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 继续编辑已有的邀请函
     */
    public void queryAccountInvitation(int invitationId) {
        // Same pipeline as startMaking, but it loads an existing invitation by id and reports
        // success through showInvitationCreated.
        mModel.fetchMakeInvitation(invitationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationCreated(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 下一步: saves the page and returns the next one.
     */
    public void nextPage(int invitationId, InvitationPage page) {
        // Sends the page through the model's createInvitation and, on "0200", passes the returned
        // data to showInvitationTemplate; no page check happens here, since nonNullValidation is a
        // separate call.
        mModel.createInvitation(invitationId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationTemplate(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 上一步
     */
    public void lastPage(int invitationId, InvitationPage page) {
        // Uses the model's updateInvitation; success data goes to showInvitationUpdated.
        mModel.updateInvitation(invitationId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationUpdated(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 复制当前页
     */
    public void copyPage(int invitationId, InvitationPage page) {
        // Uses the model's publishInvitation; success goes to showInvitationSaved, the same
        // callback deletePage uses, so the view gets both results through one method.
        mModel.publishInvitation(invitationId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationSaved(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除当前页
     */
    public void deletePage(int invitationId, InvitationPage page) {
        // Uses the model's saveInvitation and, like copyPage, reports success through
        // showInvitationSaved.
        mModel.saveInvitation(invitationId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MakeInvitaionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MakeInvitaionResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationSaved(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传图片; the returned URL goes to the current picture slot.
     */
    public void uploadFile(String path) {
        // path goes to the model unchanged; on "0200" the response's string data is passed to
        // showInvitationImageUrl.
        mModel.uploadInvitationImage(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showInvitationImageUrl(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns true, after a hint, when a text the page type needs is empty; false when the page
     * may be saved.
     */
    public boolean nonNullValidation(InvitationPage page) {
        // A null page gives false without any message.
        if (page == null) return false;
        // Only page type 1 is checked, and it needs main title, activity time and venue; every
        // other page type returns false. For example, type 1 with an empty venue shows the hint
        // and returns true.
        if (page.getPageType() == 1 && (ArmsUtils.isEmpty(page.getMainTitle()) || ArmsUtils.isEmpty(page.getActivityTime())
                || ArmsUtils.isEmpty(page.getVenue()))) {
            mRootView.showMessage("请完善邀请函信息");
            return true;
        }
        return false;
    }

    /**
     * 打开相册; the result comes back to the current activity under requestCode.
     */
    public void openGallary(int maxSelect, boolean isNeedCamera, boolean isNeedCrop, int compressSize, int requestCode) {
        // Opens the picker on the view's activity for images only, allowing 0 to maxSelect picks,
        // in a four-column grid. Compression is on, with compressSize as the filter size, and
        // thumbnails are 160 by 160. Results return to the activity under requestCode.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())
                .maxPickNumber(maxSelect)
                .minPickNumber(0)
                .spanCount(4)
                .enablePreview(true)
                .enableCamera(isNeedCamera)
                .enableAnimation(isNeedCrop)
                .enableCompress(true)
                .compressPictureFilterSize(compressSize)
                .thumbnailHeight(160)
                .thumbnailWidth(160)
                .enableClickSound(false)
                .videoFilterTime(0)
                .mediaFilterSize(0)
                .start(mRootView.provideActivity(), 1, requestCode);
    }

    /**
     * 复制/删除 popup; its views are wired by the view.
     */
    public CommonPopupWindow.Builder getPopwindow() {
        // Returns the builder rather than a window, so the caller still builds and shows it; the
        // size is wrap-content in both directions and outside touches are enabled.
        return new CommonPopupWindow.Builder(mRootView.provideActivity())
                .setView(R.layout.pop_invitation_page_edit)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(mRootView.getPopupViewInterface())
                .setOutsideTouchable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; a request method called after this would hand a null
        // error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
