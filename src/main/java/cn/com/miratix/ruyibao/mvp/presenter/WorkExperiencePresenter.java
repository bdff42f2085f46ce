/*
 * Drives the work experience form: picking dates, saving the entry and deleting it. getDatePicker
 * opens a picker and sends the chosen year and month back to the view's saveProfile, together with
 * the type it was opened with. saveChange reads four form values from the view and stops at the
 * first empty one with a message; otherwise it sends them with getMemberType to saveWorkHistory.
 * Both successful requests post "1" on the "editWork" tag and then close the screen.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ProfileFormView;
import cn.com.miratix.ruyibao.contract.model.WorkHistoryModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.DatePickerDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * Presenter for adding, changing and deleting one work experience entry.
 */
public class WorkExperiencePresenter extends BasePresenter<WorkHistoryModel, ProfileFormView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WorkExperiencePresenter(WorkHistoryModel model, ProfileFormView rootView) {
        super(model, rootView);
    }

    /**
     * 起止时间 picker (year and month; the end date also offers 至今); the picked (year, month)
     * goes to saveProfile, which writes "year.month" or 至今.
     */
    public void getDatePicker(Activity activity, int type) {
        // A new dialog is built on every call, so this presenter remembers nothing of earlier
        // picks.
        DatePickerDialog dialog = new DatePickerDialog(activity);
        dialog.setType(type);
        // The lambda captures type, so a picker opened with type 1 always reports back with 1,
        // even if another picker is opened later.
        dialog.setOnItemClickListener((year, month) -> mRootView.saveProfile(type, year, month));
        dialog.show();
        // Only type 1 gets the start title; any other value, such as 2, gets the end title.
        dialog.setTitle(type == 1 ? "开始时间" : "结束时间");
    }

    /**
     * 保存工作经历; start date, end date, company and position are all needed.
     */
    public void saveChange() {
        // The checks run in a fixed order, and only the first failure is reported. With
        // getNickname, getEmail and getAvatarUrl filled but getPhone empty, only 请输入职位 appears,
        // and no request is sent.
        if (ArmsUtils.isEmpty(mRootView.getNickname()) || ArmsUtils.isEmpty(mRootView.getEmail())) {
            mRootView.showMessage("请选择起止时间");
            return;
        }
        if (ArmsUtils.isEmpty(mRootView.getAvatarUrl())) {
            mRootView.showMessage("请输入公司名称");
            return;
        }
        if (ArmsUtils.isEmpty(mRootView.getPhone())) {
            mRootView.showMessage("请输入职位");
            return;
        }
        // The values are read from the view again here, so they are the ones present at the moment
        // of saving. getMemberType goes first and is not checked.
        mModel.saveWorkHistory(mRootView.getMemberType(), mRootView.getNickname(), mRootView.getEmail(), mRootView.getAvatarUrl(), mRootView.getPhone())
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
                            // The event goes out before the screen closes. A failure response
                            // posts nothing and leaves the screen open with the server message.
                            EventBus.getDefault().post("1", "editWork");
                            mRootView.killMyself();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除工作经历, after confirmation.
     */
    public void showDeleteWxDialog(Activity activity) {
        // The listener refers to dialog, so the dialog is created first, and each button dismisses
        // it itself. Only the positive button goes on to deleteWorkHistory.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage("确认删除该工作经历？")
                .setPositive("确定", activity.getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        deleteWorkHistory();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * 删除当前工作经历 (the id the view holds).
     */
    public void deleteWorkHistory() {
        // Called directly, this deletes with no confirmation. getMemberType is the only argument,
        // and its value is not checked.
        mModel.deleteWorkHistory(mRootView.getMemberType())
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
                            EventBus.getDefault().post("1", "editWork");
                            mRootView.killMyself();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
