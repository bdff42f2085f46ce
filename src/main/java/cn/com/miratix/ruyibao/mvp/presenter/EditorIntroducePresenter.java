/*
 * Drives the personal-introduction edit screen: it loads the current profile for display, opens an
 * image picker, and saves the edited introduction together with an image list. Loads and saves run
 * the model's request on an io thread and deliver results to the OfficeView on the main thread,
 * with errors routed to the injected RxErrorHandler. A save is sent only after checkPrint accepts
 * the introduction text, and on success it posts an "editWork" event and closes the view. The four
 * fields are filled by injection after construction and cleared in onDestroy, so they hold values
 * only between those two points.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.OfficeModel;
import cn.com.miratix.ruyibao.contract.OfficeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.UploadPersonalImgResponse;

import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditorIntroducePresenter extends BasePresenter<OfficeModel, OfficeView> {
    /**
     * Package-private and left null by the constructor; EditorIntroducePresenter_MembersInjector
     * assigns them from the same package, and onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public EditorIntroducePresenter(OfficeModel model, OfficeView rootView) {
        super(model, rootView);
    }

    /**
     * Returns false and shows a prompt to the user when ArmsUtils.isEmpty rejects the text. The save request
     * is sent only when this returns true.
     */
    public boolean checkPrint(String introduce) {
        if (ArmsUtils.isEmpty(introduce)) {
            mRootView.showMessage("请输入个人介绍");
            return false;
        }

        return true;
    }

    /**
     * 打开图片选择器-选择图片
     */
    public void openGallary(int maxSelect, int minSelect, boolean isNeedCamera, boolean isNeedCrop, int aspectRatio, int requestCode) {
        // Every setting is fixed here except the six parameters. The result comes back to the
        // activity from mAppManager.getTopActivity() under requestCode, so the caller must handle that code in
        // its result callback.
        Phoenix.with()
                .theme(maxSelect)
                .fileType(MimeType.ofImage())
                .maxPickNumber(minSelect)
                .minPickNumber(0)
                .spanCount(4)
                .enablePreview(true)
                .enableCamera(isNeedCamera)
                .enableAnimation(isNeedCrop)
                .enableCompress(true)
                .compressPictureFilterSize(aspectRatio)
                .thumbnailHeight(347)
                .thumbnailWidth(195)
                .enableClickSound(false)
                .videoFilterTime(0)
                .mediaFilterSize(0)
                .start(mAppManager.getTopActivity(), 1, requestCode);
    }

    /**
     * Fetches the profile on an io thread and passes its data to showOfficePersonal on the main
     * thread; no loading indicator is shown here and the response code is not examined before
     * display.
     */
    public void getIntroduceInfo() {
        mModel.loadOfficePersonal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeOfficePersonalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeOfficePersonalResponse> response) {
                        mRootView.showOfficePersonal(response.getData());
                    }
                });
    }

    /**
     * Only mIntro is validated; isRecommend, mInfo and requestImgs go to uploadPersonalImages as
     * given. When checkPrint rejects the text, nothing is sent and no loading indicator appears.
     */
    public void saveIntroduceInfo(String isRecommend, String mIntro, String mInfo, List<UploadPersonalImgResponse> requestImgs) {
        if (checkPrint(mIntro)) {
            mModel.uploadPersonalImages(isRecommend, mIntro, mInfo, requestImgs)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The subscribeOn(mainThread) placed after this doOnSubscribe makes
                            // the callback run on the main thread, so showLoading can touch views,
                            // while the earlier subscribeOn(io) still decides where the upload
                            // runs; doFinally hides the indicator again after success, error or
                            // disposal.
                            mRootView.showLoading();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            // A "0200" code is the only case treated as success: the user sees a
                            // message, subscribers tagged "editWork" receive the string "2", and
                            // the view finishes. Any other code shows the server's message and
                            // leaves the screen open for another try.
                            if ("0200".equals(response.getCode())) {
                                mRootView.showMessage("上传成功！");
                                EventBus.getDefault().post("2","editWork");
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        // The base class releases its own resources first, then the injected references are
        // dropped so the presenter stops holding the Application and the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
