/*
 * Pages through read records for a view and marks a single item as read. queryReadRecord requests
 * a fixed page size of 10 and merges each page into the injected list. It then notifies the
 * injected adapter and always ends by calling refreshData on the view. Only page 1 replaces the
 * list. updateMsgToRead sends its request and ignores the reply apart from errors. The list, the
 * adapter and the other injected fields are set after construction, and onDestroy clears them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.DynamicModel2;
import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 查询阅读记录
 */
public class BrowseDynamicPresenter extends BasePresenter<DynamicModel2, DynamicView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * The list and adapter below are supplied by injection. This presenter only mutates the list
     * and calls notifyDataSetChanged, so the adapter shows the changes only if it renders this
     * same list instance.
     */
    List<LookDynamicResponseDto> mBrowseRecordList;
    RecyclerView.Adapter mBrowseRecordAdapter;

    /**
     * The six injected fields remain null until field injection runs after this constructor.
     */
    public BrowseDynamicPresenter(DynamicModel2 model, DynamicView rootView) {
        super(model, rootView);
    }

    /**
     * 创建时回调，空实现
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onStart() {
    }

    /**
     * 查询阅读记录更新列表
     */
    public void queryReadRecord(int page){
        // The page size is fixed at 10. Loading is shown on subscribe on the main thread and
        // hidden by doFinally, even on error.
        mModel.getLookDynamic(page, 10)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();// 显示进度条
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .doFinally(() -> {
                    // 隐藏进度条
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LookDynamicResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LookDynamicResponse> respose) {
                        // refreshData is reached on every branch: null data, empty content, and
                        // after new items are added. The view always gets to end its refresh or
                        // load-more state.
                        if (!ArmsUtils.isNull(respose.getData())) {
                            // An empty page adds nothing; the view ends its refresh or load
                            // and shows its empty state when the list is empty too.
                            if (ArmsUtils.isEmpty(respose.getData().content)) {
                                mRootView.refreshData();
                                return;
                            }
                            // The branch is chosen by the currentPage in the response, not by the
                            // page argument. For example, page 1 with 10 items followed by page 2
                            // with 4 items gives 14 rows. Reloading page 1 clears the list and
                            // leaves those 10 rows again.
                            if (respose.getData().currentPage == 1) {
                                mBrowseRecordList.clear();
                            }
                            mBrowseRecordList.addAll(respose.getData().content);
                            // This runs on the main thread because of observeOn above, as
                            // RecyclerView adapter notifications require.
                            mBrowseRecordAdapter.notifyDataSetChanged();
                            mRootView.refreshData();
                        } else {
                            mRootView.refreshData();
                        }
                    }
                });
    }


    /**
     * 阅读动态接口
     */
    public void updateMsgToRead(int id) {
        // The call shows no loading indicator and ignores a successful response. Failures are
        // reported only through mErrorHandler.
        mModel.likeDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())// 指定 Subscriber 的回调发生在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * The base teardown runs first. Then all injected references are dropped, including the shared
     * list and adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mBrowseRecordList = null;
        this.mBrowseRecordAdapter = null;
    }
}
