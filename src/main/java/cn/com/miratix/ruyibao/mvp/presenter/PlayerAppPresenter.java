/*
 * Serves the question pages. It loads question history, unread replies, category menus, the
 * common-question list and feedback types through QuestionModel and pushes each result to
 * QuestionView. It also sends read markers and feedback back to the server. The calls the user
 * waits on (history, unread replies, common questions, feedback submit) show and hide the loading
 * indicator; the rest run quietly. The one piece of state is noReadCount: queryNoReadCount sets
 * it, updateProblemsToRead resets it to 0, and getNoReadCount reads it, so it is current once
 * onLoadFinish fires. All requests run on an IO thread, deliver on the main thread, stop with the
 * view's lifecycle and send errors to mErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.QuestionModel;
import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the question history and search pages.
 */
public class PlayerAppPresenter extends BasePresenter<QuestionModel, QuestionView> {
    /**
     * Assigned after construction and nulled in onDestroy; every subscriber below receives it at
     * subscribe time.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Starts at 0 and is only written inside onNext callbacks, which run on the main thread after
     * observeOn.
     */
    private int noReadCount;

    public PlayerAppPresenter(QuestionModel model, QuestionView rootView) {
        super(model, rootView);
    }

    /**
     * 历史问题, filtered by the search text ("" for all).
     */
    public void queryHistroyProblems(String searchContent) {
        // The search text goes to getProblemsByType unchanged. Both this and queryNotReadProblem
        // feed showProblems, so the view cannot tell from the call which list it received.
        mModel.getProblemsByType(searchContent)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProblemResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProblemResponse>> response) {
                        // A null payload is still forwarded; only a null response is dropped.
                        if (response != null) {
                            mRootView.showProblems(response.getData());
                        }
                    }
                });
    }

    /**
     * 未读的回复
     */
    public void queryNotReadProblem() {
        // Takes no filter; the result replaces whatever list showProblems showed last.
        mModel.getProblemList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProblemResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProblemResponse>> response) {
                        if (response != null) {
                            mRootView.showProblems(response.getData());
                        }
                    }
                });
    }

    /**
     * 未读数量; kept in noReadCount, then the view is told the load has finished.
     */
    public void queryNoReadCount() {
        // Runs without a loading indicator.
        mModel.getProblemCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // With a null payload the previous count stays, for example 3 from an
                        // earlier query, instead of dropping to 0.
                        if (response != null && response.getData() != null) {
                            noReadCount = response.getData();
                        }
                        // Outside the check, so the view hears about every response, even one with
                        // no count. On a failed request onNext never runs and onLoadFinish is not
                        // called.
                        mRootView.onLoadFinish();
                    }
                });
    }

    /**
     * Marks the answers of the member's questions read.
     */
    public void updateProblemsToRead() {
        mModel.submitQuestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Zeroed on any response whatever its code, but not when the request
                        // fails. It is not zeroed before the call, so getNoReadCount returns the
                        // old value until the answer arrives.
                        noReadCount = 0;
                    }
                });
    }

    /**
     * Marks the questions of one second-level group read.
     */
    public void cleanNoRead(int twoLevId) {
        // twoLevId goes to the model unchanged.
        mModel.likeQuestion(twoLevId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // The response is ignored and noReadCount is left as is, so the unread count
                    // changes only on the next queryNoReadCount or updateProblemsToRead.
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * The unread count from the last queryNoReadCount.
     */
    public int getNoReadCount() {
        // Returns 0 until a count query has succeeded.
        return noReadCount;
    }

    /**
     * 常见问题分类
     */
    public void queryLevMenus() {
        // Quiet load with no loading indicator; the menus are shown even if the payload is null.
        mModel.getLevMenus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LevMenusResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LevMenusResponse>> response) {
                        if (response != null) {
                            mRootView.showMenus(response.getData());
                        }
                    }
                });
    }

    /**
     * 常见问题列表
     */
    public void queryQuestion() {
        // Shows the loading indicator, like the history queries, and forwards a null payload to
        // showQuestion.
        mModel.getQuestion()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionResponse> response) {
                        if (response != null) {
                            mRootView.showQuestion(response.getData());
                        }
                    }
                });
    }

    /**
     * 问题反馈的类型
     */
    public void queryProblemTypes() {
        // Quiet load; the type list feeds the feedback form that reportProblem submits.
        mModel.getProblemTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProblemType>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProblemType>> response) {
                        if (response != null) {
                            mRootView.showProblemTypes(response.getData());
                        }
                    }
                });
    }

    /**
     * 提交问题反馈; the page closes once it is sent.
     */
    public void reportProblem(int typeCode, String content) {
        // typeCode and content are sent as given; nothing is validated here.
        mModel.reportQuestion(typeCode, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On "0200" the success text is shown and the page closes through
                        // killMyself.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMessage("提交成功");
                            mRootView.killMyself();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the four framework references; noReadCount is
        // left as it is.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
