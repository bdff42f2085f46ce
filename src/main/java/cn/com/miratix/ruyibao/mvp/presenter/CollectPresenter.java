/*
 * Serves the collection screen: three loaders fetch collected articles, one page of collected
 * products and collected posters, and two cancel calls remove an article or a product. Every
 * request runs on the io scheduler, delivers on the main thread and stops once the view's
 * lifecycle ends; errors go to the injected error handler. The class also builds the swipe menu
 * for each row and the confirm dialog, so the view only wires listeners. The four framework fields
 * are set by the factory after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.contract.ProduceModel3;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.swipe.SwipeMenu;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the collection tabs: collected articles, products and posters.
 */
public class CollectPresenter extends BasePresenter<ProduceModel3, HomeView2> {
    /**
     * Package-private so the factory can assign them after the constructor; they are null until
     * then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CollectPresenter(ProduceModel3 model, HomeView2 rootView) {
        super(model, rootView);
    }

    /**
     * 收藏的文章
     */
    public void getCollection() {
        // Unlike the cancel calls, the loaders check no result code: any non-null reply passes its
        // data, which may itself be null, to the view.
        mModel.getFootTrack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FootTrackResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FootTrackResponse>> response) {
                        // A null reply is dropped, so the view is not called at all.
                        if (response != null) {
                            mRootView.showFootTracks(response.getData());
                        }
                    }
                });
    }

    /**
     * 取消收藏文章; on success the view removes the selected row.
     */
    public void cancelCollectArticle(int id) {
        // No loading state is shown here; the view only hears back through showEmpty or
        // showMessage.
        mModel.deleteRecord(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the code "0200" counts as success; any other reply shows the
                        // server's message instead, and a null reply does nothing.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showEmpty();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 收藏的产品, one page at a time.
     */
    public void queryCollectionPro(int pageNum) {
        // pageNum goes straight to the model; keeping track of which page comes next is left to
        // the caller.
        mModel.getProduce(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProduceResponse.ProduceResponseDto>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProduceResponse.ProduceResponseDto> response) {
                        if (response != null) {
                            mRootView.showProduce(response.getData());
                        }
                    }
                });
    }

    /**
     * 取消收藏产品; on success the view removes the clicked row.
     */
    public void cancelCollectPro(int collectId, int productId, int productType) {
        // All three ids go to the model's submitPoster call, which is what cancels the product
        // here.
        mModel.submitPoster(collectId, productId, productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Same rule as for articles: "0200" calls showEmpty, another code shows
                        // the message, null is ignored.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showEmpty();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 收藏的海报
     */
    public void queryCollectionPoster() {
        // Takes no page argument, so the reply's list is passed to showPosters as it comes.
        mModel.getPosters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostersInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PostersInfo>> response) {
                        if (response != null) {
                            mRootView.showPosters(response.getData());
                        }
                    }
                });
    }

    /**
     * 侧滑菜单: one "取消收藏" item on the right of each row.
     */
    public SwipeMenuCreator getSwipeMenuCreator(Context context) {
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Read as whole pixels for the current display each time a row's menu is built.
                int width = context.getResources().getDimensionPixelSize(R.dimen.dp_70);
                // Every row gets the same single item on its right side and nothing on the left;
                // position is not used.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.color.txt_color_ff3300)
                        .setText("取消\n收藏")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * 取消收藏确认框; the caller sets the button listener.
     */
    public CommonDialog showHintDialog(Context context) {
        // The dialog is returned unshown; the confirm button's color comes from Context.getColor,
        // which needs API level 23 or later.
        CommonDialog customDialog = new CommonDialog(context);
        customDialog.setMessage("确认取消收藏？")
                .setPositive("确定", context.getColor(R.color.txt_color_2e50ff))
                .setNegtive("取消").setSingle(false);
        return customDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's own cleanup, so nothing may touch these fields once the
        // screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
