/*
 * Loads three kinds of figures for the month returned by the view's getResultTitle(): personal
 * results, team results and the team member breakdown. The first two show a loading indicator and
 * both feed the same showResult call. The member request runs without an indicator and tells the
 * view to refresh when the team has no data. Every request runs on an IO thread and reports on the
 * main thread. Each is disposed with the view, and transport errors go to the injected
 * RxErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.TeamModel;
import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import com.jess.arms.utils.ArmsUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for my results, team results and the team member results.
 */
public class MyResultPresenter extends BasePresenter<TeamModel, TeamResultView> {
    /**
     * These are set by MyResultPresenter_Factory after construction and cleared in onDestroy. They
     * are never assigned anywhere else.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyResultPresenter(TeamModel model, TeamResultView rootView) {
        super(model, rootView);
    }

    /**
     * 个人业绩 for the month the view shows; -1 means all risk types.
     */
    public void getResultData(int riskType) {
        // The month is read from the view when the call is made, so the view must be able to give
        // its title before this runs. The network call subscribes on IO because the subscribeOn
        // nearest the source wins. doOnSubscribe sits below the second subscribeOn, so showLoading
        // runs on the main thread. doFinally hides the indicator after success, error or disposal.
        mModel.loadMyResult(mRootView.getResultTitle(), riskType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyResultResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyResultResponse> response) {
                        // "0200" is treated as success. Any other code shows the server message in
                        // place of the data, and a null response changes nothing on screen.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showResult(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 团队业绩 for the month the view shows; -1 means all risk types.
     */
    public void getTeamResultData(int riskType) {
        // Same threading and loading handling as getResultData, but it calls loadResultPage. The
        // result goes to the same showResult, so the view cannot tell which request produced it.
        mModel.loadResultPage(mRootView.getResultTitle(), riskType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyResultResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyResultResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showResult(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 团队成员业绩 (effective members) for the month the view shows.
     */
    public void getTeamMemberResult(int riskType) {
        // Unlike the two calls above, this one shows no loading indicator. The third argument to
        // loadMyTeam is always 1 here.
        mModel.loadMyTeam(mRootView.getResultTitle(), riskType, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyTeamResponse> response) {
                        // team is worked out once so that the null check and the emptiness checks
                        // below read the same value.
                        MyTeamResponse team = response == null ? null : response.getData();
                        // && binds tighter than ||, so an empty team means data is null, or both
                        // managerTeam and directTeam are empty. For example, an empty managerTeam
                        // with two directTeam entries skips this branch and goes to showTeam.
                        if (response != null && "0200".equals(response.getCode()) && (team == null
                                || ArmsUtils.isEmpty(team.getManagerTeam()) && ArmsUtils.isEmpty(team.getDirectTeam()))) {
                            // 团队无数据
                            mRootView.refreshTeam();
                        } else if (response != null && "0200".equals(response.getCode())) {
                            // Reached only with success and at least one non-empty list, so team
                            // is never null here.
                            mRootView.showTeam(team);
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup before dropping the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
