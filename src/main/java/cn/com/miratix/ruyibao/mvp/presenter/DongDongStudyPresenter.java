/*
 * Drives a study screen. Collection, browsing-track and study data are fetched through
 * BranchModel2 and handed to BranchView2, while dialogs, a swipe menu and a popup are assembled
 * for the view to show. Every request runs on io, delivers on the main thread, binds to the view's
 * lifecycle and sends stream errors to mErrorHandler. Most requests also show the view's loading
 * state when subscribed and hide it when the stream ends or is disposed. showHintDialog links back
 * into cancelMyStudyCollection, and requests belong between injection and onDestroy, which clears
 * mErrorHandler.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchModel2;
import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;
import com.jess.arms.widget.swipe.SwipeMenu;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DongDongStudyPresenter extends BasePresenter<BranchModel2, BranchView2> {

    /**
     * Package-private for field injection; null until injected and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DongDongStudyPresenter(BranchModel2 model, BranchView2 rootView) {
        super(model, rootView);
    }

    public void queryAllLev() {
        // When several subscribeOn calls are chained, the one nearest the source decides where the
        // source runs, so fetchLevMenus still runs on io. Any code other than "0200" is dropped
        // without a message.
        mModel.fetchLevMenus()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LevMenusResponse>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<LevMenusResponse>> stringBaseResponse) {
                        if ("0200".equals(stringBaseResponse.getCode()))
                            mRootView.showLevMenus(stringBaseResponse.getData());
                    }
                });
    }

    public void queryStudyData() {
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread chosen by the lower one while the request still runs on io. doFinally hides the
        // loading state on success, on error, or when the lifecycle disposes the stream.
        mModel.fetchQuestions().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QuestionResponseDto>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QuestionResponseDto>> listBaseResponse) {
                        // There is no code check here. Questions reach the view whenever data is
                        // non-null, and null data only ends the loading state.
                        if (listBaseResponse.getData() != null)
                            mRootView.showQuestions(listBaseResponse.getData());
                    }
                });
    }

    public void getCollection() {
        // The constant 1 is passed as is to fetchFootTrack. The same loading pattern as
        // queryStudyData wraps the call, and getData reaches showFootTracks without a code check.
        mModel.fetchFootTrack(1).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> listBaseResponse) {
                        mRootView.showFootTracks(listBaseResponse.getData());
                    }
                });
    }

    public void getBrowserList() {
        // Like getCollection, but it goes through fetchFootTrackById with the same constant and
        // delivers to showFootTrackPage.
        mModel.fetchFootTrackById(1).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> listBaseResponse) {
                        mRootView.showFootTrackPage(listBaseResponse.getData());
                    }
                });

    }

    /**
     * collectId goes straight to fetchStudy, and the response data is passed to showStudy
     * unchecked, null included.
     */
    public void getArchives(int collectId) {
        mModel.fetchStudy(collectId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StudyResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StudyResponse> baseResponse) {
                        mRootView.showStudy(baseResponse.getData());
                    }
                });
    }

    /**
     * Success is reported only when the response code is "0200"; any other code shows a failure
     * message. Only a stream error reaches mErrorHandler instead.
     */
    public void cancelMyStudyCollection(int collectId) {
        // The loading state covers the delete request. Only a message reaches the view here; no
        // list method is called.
        mModel.deleteStudy(collectId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponses) {
                        if ("0200".equals(baseResponses.getCode()))
                            mRootView.showMessage("取消收藏成功");
                        else
                            mRootView.showMessage("取消收藏失败");
                    }
                });
    }

    public void cleanNoRead(int oneLevId) {

        mModel.fetchStudyDetail(oneLevId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponses) {
                        // On "0200", data that is a String is shown as a message, and anything
                        // else reports oneLevId to showStudyDeleted; null data takes that second
                        // path, since instanceof is false for null. Other codes only end the
                        // loading state.
                        if ("0200".equals(baseResponses.getCode())) {
                            if (baseResponses.getData() instanceof String) {
                                mRootView.showMessage((String) baseResponses.getData());
                            } else
                                mRootView.showStudyDeleted(oneLevId);
                        }
                    }
                });
    }

    /**
     * Builds the confirm dialog but does not show it. The positive button starts
     * cancelMyStudyCollection for the given id and then dismisses, so the request outlives the
     * dialog and its result arrives through showMessage. The negative button only dismisses.
     */
    public CommonDialog showHintDialog(int id) {

        CommonDialog customDialog = new CommonDialog(mRootView.provideActivity());
        customDialog.setMessage("确认取消收藏？")
                .setPositive("确定",
                        mRootView.provideActivity().getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消");
        customDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                cancelMyStudyCollection(id);
                customDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                customDialog.dismiss();
            }
        });
        return customDialog;
    }

    @Override
    public void onDestroy() {
        // Runs BasePresenter's cleanup first, then drops the four injected references; requests
        // are not meant to start after this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public SwipeMenuCreator getSwipeMenuCreator() {
        // Each onCreateMenu call adds one full-height item to the right menu only, whatever
        // viewType is, so every row gets the same swipe action. leftMenu is left as given.
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // getDimensionPixelSize turns dp_70 into a whole pixel count for setWidth.
                int width = mRootView.provideActivity().getResources().getDimensionPixelSize(R.dimen.dp_70);

                SwipeMenuItem deleteItem = new SwipeMenuItem(mRootView.provideActivity())
                        .setBackground(R.color.txt_color_ff3300) // 背景
                        .setText("取消\n收藏")                       // 文字。
                        .setTextColor(Color.WHITE)               // 文字颜色
                        .setWidth(width)                         // 宽度
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);   // 高，这里使用和item一样高。

                rightMenu.addMenuItem(deleteItem);
            }
        };
        return menuCreator;
    }

    /**
     * Returns an unbuilt builder for the question-tab popup. The caller's viewInterface receives
     * the child-view callback directly, so this presenter adds no behaviour of its own to the
     * popup's contents.
     */
    public CommonPopupWindow.Builder ShowPopWindow(CommonPopupWindow.ViewInterface viewInterface) {

        // The height is the value from ArmsUtils.getScreenHeight minus the value from ArmsUtils.dip2px for 30, both taken from
        // the activity.
        CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(mRootView.provideActivity())
                .setView(R.layout.popwindow_question_tab)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ArmsUtils.getScreenHeight(mRootView.provideActivity()) - ArmsUtils.dip2px(mRootView.provideActivity(), 30.0f))
                .setAnimationStyle(R.style.pop_anim_bottom)
                .setViewOnclickListener(viewInterface)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.3f);

        return builder;
    }


    public void buriedPoint(int eventId, int objectId, int subObjectId, String remark) {
        // Records an event with no visible effect: there is no loading state, and onNext ignores
        // the response, so whatever code the server returns is dropped. Only a stream error
        // surfaces, through mErrorHandler.
        mModel.submitRecord(eventId, objectId, subObjectId, remark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponses) {

                    }
                });
    }

    public CommonDialog showHelperDialog() {
        // Returned unshown for the caller to display. The positive button only dismisses, and the
        // negative callback does nothing.
        CommonDialog dialog = new CommonDialog(mRootView.provideActivity());
        dialog.setTitle("学习数据释义")
                .setMessage("本日学习/本周学习/本月学习/累计学习：本日学习/本周学习/本月学习/累计学习：对应时间段内音频、视频课程的播放时长累计分钟数；\n\n学习课程：累计浏览文章、音频、视频课程的数量；", Gravity.LEFT)
                .setShowSubMsg(true)
                .setMessageColor(mRootView.provideActivity().getColor(R.color.txt_color_909399))
                .setPositive("确定");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {

            }
        });
        dialog.setSingle(true);
        return dialog;
    }
}
