/*
 * Drives the office-info edit screen: it loads the current profile, validates and saves the fields
 * that the PersonalOfficeView exposes, opens an image picker, and shows a confirmation dialog for
 * deleting a QR code. Unlike the introduce screen, the save reads every value from view getters at
 * call time instead of taking them as arguments. Network work runs on an io thread and results
 * come back on the main thread, with errors routed to the injected RxErrorHandler. A successful
 * save posts the same "editWork" event as the introduce screen and then closes the view. Injected
 * fields are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.OfficeInfoModel;
import cn.com.miratix.ruyibao.contract.PersonalOfficeView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditorOfficeInfoPresenter extends BasePresenter<OfficeInfoModel, PersonalOfficeView> {
    /**
     * Package-private and null until EditorOfficeInfoPresenter_MembersInjector assigns them;
     * onDestroy resets them to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    public EditorOfficeInfoPresenter(OfficeInfoModel model, PersonalOfficeView rootView) {
        super(model, rootView);
    }

    /**
     * Hands the response data to showPersonalInfo without examining the response code and without
     * showing a loading indicator.
     */
    public void getOfficeInfo() {
        mModel.loadOfficeInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeOfficePersonalResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeOfficePersonalResponse> response) {
                        mRootView.showPersonalInfo(response.getData());
                    }
                });
    }

    /**
     * 保存信息
     */
    public void saveEditInfo() {
        // The if guards the whole chain without braces: when checkNotNull fails it has already
        // shown its own message and nothing is sent. The values from getId, getPersonalCode and
        // getUserName are sent without any check.
        if (checkNotNull())
            mModel.saveOfficeInfo(mRootView.getId(), mRootView.getAccount(),
                    mRootView.getPhone(), mRootView.getWechatNum(), mRootView.getPersonalCode(), mRootView.getUserName())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs on the main thread because of the subscribeOn(mainThread)
                            // placed after it, so showLoading may update views; doFinally hides
                            // the indicator after success, error or disposal.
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
                            // A "0200" code counts as success: a message is shown, "2" is posted
                            // under the tag "editWork", and the view closes. Any other code shows
                            // the server's message and keeps the form open.
                            if (response != null && "0200".equals(response.getCode())) {
                                mRootView.showMessage("保存成功！");
                                EventBus.getDefault().post("2","editWork");
                                mRootView.killMyself();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    });
    }

    /**
     * Checks are done in order and only the first failure is shown. The account is checked for
     * emptiness only. The phone must be non-empty and pass ArmsUtils.isMobile.
     */
    private boolean checkNotNull() {
        if (ArmsUtils.isEmpty(mRootView.getAccount())) {
            mRootView.showMessage("姓名错误，请检查！");
            return false;
        }

        // isEmpty is tested first, so isMobile only sees non-empty input. For example, a filled
        // account with an empty phone stops here with the phone message, and the WeChat id is
        // never checked.
        if (ArmsUtils.isEmpty(mRootView.getPhone()) || !ArmsUtils.isMobile(mRootView.getPhone())) {
            mRootView.showMessage("联系电话错误，请检查！");
            return false;
        }

        // A WeChat id is accepted if it is empty or passes isWechatId, so the field may be left
        // blank. The message below is shown only when a non-empty id fails isWechatId.
        if (ArmsUtils.isEmpty(mRootView.getWechatNum()) || ArmsUtils.isWechatId(mRootView.getWechatNum())) {
            return true;
        }

        // The message describes the expected WeChat id format, 6 to 20 letters, digits,
        // underscores or hyphens starting with a letter, but the check itself is whatever
        // isWechatId enforces.
        mRootView.showMessage("长度为6-20位，由字母、数字、下划线和减号组成，必须以字母开头");
        return false;
    }

    /**
     * 打开图片选择器-选择图片
     */
    public void openGallary(int maxSelect, int minSelect, boolean isNeedCamera, boolean isNeedCrop, int aspectRatio, int requestCode) {
        // Uses the same picker settings as the introduce screen. The result comes back to the
        // activity from mAppManager.getTopActivity() under requestCode.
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
     * 显示删除二维码的确认窗口
     */
    public void showDeleteWxDialog(Activity activity) {
        // Uses the activity passed in rather than any injected field, and reads the positive
        // button colour from that activity's resources.
        CommonDialog customDialog = new CommonDialog(activity);
        customDialog.setPositive("确定", activity.getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消").setMessage("确定删除二维码？").setShowSubMsg(false).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The view carries out the deletion in its own onPositiveClick, and the dialog
                // closes only after that call returns; the negative button just dismisses it.
                mRootView.onPositiveClick();
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();
            }

        });
        customDialog.show();
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
