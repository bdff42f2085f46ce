/*
 * Presenter for the branch column screens. It loads first- and second-level columns and the
 * collection and browsing lists, clears unread marks, cancels a collection and posts tracking
 * events. Each request uses the same RxJava chain: the model call runs on the io scheduler, the
 * result is delivered on the main thread, the request is disposed with the view's lifecycle, and
 * errors are reported through mErrorHandler. Results go back only through BranchView callbacks. It
 * also builds UI helpers: a bottom popup builder, a confirm dialog that triggers the cancel
 * request, and a swipe menu.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.BranchModel;
import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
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

public class BranchColumnPresenter extends BasePresenter<BranchModel, BranchView> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be injected before any request method
     * runs.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public BranchColumnPresenter(BranchModel model, BranchView rootView) {
        super(model, rootView);
    }

    /**
     * Returns a configured builder rather than a popup, so the caller must still create and show
     * it. Height is the screen height minus 30 dp; e.g. a 1920 px screen at density 3 gives 1920 −
     * 90 = 1830 px.
     */
    public CommonPopupWindow.Builder ShowPopWindow(CommonPopupWindow.ViewInterface viewInterface) {

        // Needs the view to be attached to an activity, since both the builder and the size
        // calculation use getHostActivity.
        return new CommonPopupWindow.Builder(mRootView.getHostActivity())
                .setView(R.layout.popwindow_question_tab)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, com.jess.arms.utils.ArmsUtils.getScreenHeight(mRootView.getHostActivity()) - com.jess.arms.utils.ArmsUtils.dip2px(mRootView.getHostActivity(), 30))
                .setAnimationStyle(R.style.pop_anim_bottom)
                .setViewOnclickListener(viewInterface)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.3f);
    }

    /**
     * 一级专栏接口
     */
    public void queryOneLev() {
        // The first subscribeOn sends the network call to the io scheduler. The later
        // subscribeOn(mainThread) affects only the operators between the two, so doOnSubscribe and
        // showLoading run on the main thread. doFinally hides the loader after success, error or
        // disposal, and bindToLifecycle disposes the request when the view's lifecycle ends.
        mModel.loadBranchOneLev()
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BranchOneLev>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BranchOneLev>> listBaseResponse) {
                        mRootView.showBranchOneLev(listBaseResponse.getData());
                    }
                });
    }

    /**
     * 二级专栏接口
     */
    public void queryBranchColumns(int id) {
        // Same chain as queryOneLev, keyed by the first-level column id; results go to
        // showBranchColumns.
        mModel.loadBranchColumnList(id)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BranchColumnsResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BranchColumnsResponse>> listBaseResponse) {
                        mRootView.showBranchColumns(listBaseResponse.getData());
                    }
                });
    }

    /**
     * 清除未读消息
     *
     * @param onelevId 一级专栏id
     */
    public void cleanNoRead(int onelevId) {
        // The view is updated only when the response code is "0200". Any other code ends the
        // request with no message and no status change.
        mModel.deleteBranch(onelevId).subscribeOn(Schedulers.io())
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
                    public void onNext(BaseResponse baseResponse) {
                        if ("0200".equals(baseResponse.getCode())) {
                            // A String payload is shown as the message and showBranchStatus is not
                            // called. Any other payload, null included, calls showBranchStatus
                            // with onelevId and then shows the fixed cleared text.
                            if (baseResponse.getData() instanceof String) {
                                mRootView.showMessage((String) baseResponse.getData());
                            } else {
                                mRootView.showBranchStatus(onelevId);
                                mRootView.showMessage("已清除所有未读消息");
                            }
                        }
                    }
                });
    }

    /**
     * 收藏
     */
    public void getCollection() {
        // Requests loadFootTrack with argument 2 and hands the list to showFootTrack, with the
        // same loader and lifecycle handling as the other queries.
        mModel.loadFootTrack(2)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> listBaseResponse) {
                        mRootView.showFootTrack(listBaseResponse.getData());
                    }
                });
    }

    /**
     * 获取浏览记录
     */
    public void getBrowserList() {
        // Same argument 2 and chain as getCollection; only the model method and the view callback
        // differ.
        mModel.loadFootTrackList(2)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> listBaseResponse) {
                        mRootView.showFootTrackList(listBaseResponse.getData());
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelMyStudyCollection(int id) {
        // Despite the name, this calls loadBranchColumns; only code "0200" is reported as a
        // successful removal, any other code as a failure.
        mModel.loadBranchColumns(id)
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
                    public void onNext(BaseResponse baseResponse) {
                        if ("0200".equals(baseResponse.getCode()))
                            mRootView.showMessage("取消收藏成功");
                        else
                            mRootView.showMessage("取消收藏失败");
                    }
                });
    }

    /**
     * 显示提示Dialog
     */
    public CommonDialog showHintDialog(Context context, int id) {
        // Returns the dialog unshown, so the caller must show it. Confirming starts
        // cancelMyStudyCollection(id) and dismisses the dialog at once, without waiting for the
        // response; the outcome arrives later as a message.
        CommonDialog customDialog = new CommonDialog(context);
        customDialog.setMessage("确认取消收藏？")
                .setPositive("确定", context.getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消").setSingle(false);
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

    /**
     * 提交行为事件
     */
    public void starEvent(int type, String module, String droom, String title, int property) {
        // Fire-and-forget: there is no loading indicator and the response is ignored. Only errors
        // surface, through mErrorHandler.
        mModel.saveDetails(type, module, droom, title, property).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * 以类型4提交行为事件
     */
    public void startEvent(String title, String droom, String titletwo) {
        // Maps its arguments onto starEvent by position, e.g. startEvent("A", "B", "C") sends type
        // 4, module "A", droom "B", title "C" and property 0.
        starEvent(4, title, droom, titletwo, 0);
    }

    /**
     * 埋点
     */
    public void buriedPoint(int branchId, int title, int type, String flag) {
        // Tracking call handled like starEvent: no loader, the response is ignored, errors go to
        // mErrorHandler, and the request is dropped when the view's lifecycle ends.
        mModel.submitBranchInfo(branchId, title, type, flag)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Each row gets one right-side item and no left items. The position is ignored, so every row
     * has the same menu. Click handling is not set here and must be wired wherever the creator is
     * used.
     */
    public SwipeMenuCreator getSwipeMenuCreator(Context context) {
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Width is read from the dp_70 dimension resource, so it scales with screen
                // density.
                int width = context.getResources().getDimensionPixelSize(R.dimen.dp_70);

                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.color.txt_color_ff3300)
                        .setText("取消\n收藏")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
            }
        };
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the fields are nulled. After this no new request may be
        // started, since each one needs mErrorHandler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
