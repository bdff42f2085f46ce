/*
 * Backs a team message list. It pages team messages by list type, deletes messages and marks them
 * read through the model, and supplies the swipe menu with a single delete button. Every request
 * runs on the IO scheduler, is delivered on the main thread, is tied to the view's lifecycle and
 * sends failures to the injected error handler. Replies are sorted by their code string: 0200
 * means success, and for the list request 0449 reaches the view as a null result.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.TeamMsgModel2;
import cn.com.miratix.ruyibao.contract.TeamMsgView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.swipe.SwipeMenu;
import com.jess.arms.widget.swipe.SwipeMenuCreator;
import com.jess.arms.widget.swipe.SwipeMenuItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TeamMsgPresenter extends BasePresenter<TeamMsgModel2, TeamMsgView> {

    /**
     * These four references are set by TeamMsgPresenter_MembersInjector after the constructor
     * returns, and onDestroy clears all four.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TeamMsgPresenter(TeamMsgModel2 model, TeamMsgView rootView) {
        super(model, rootView);
    }

    public void getTeamMsgRecord(int listType, int page) {
        // Pages are requested with a fixed size of 10; the caller supplies the list type and the
        // page number.
        mModel.queryTeamMsg(listType, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TeamMsgResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TeamMsgResponse> listBaseResponse) {
                        // 0200 passes the data to showTeamMsg, and 0449 calls showTeamMsg(null) so
                        // the view gets null rather than the server's message. Any other code
                        // shows the server's message and no data.
                        if ("0200".equals(listBaseResponse.getCode())) {
                            mRootView.showTeamMsg(listBaseResponse.getData());

                        } else if ("0449".equals(listBaseResponse.getCode())) {
                            mRootView.showTeamMsg(null);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 右侧删除按钮
     */
    public SwipeMenuCreator getSwipeMenuCreator(final Context context) {
        // The creator is called per row but ignores position, so every row gets the same
        // right-side menu and the left menu stays empty.
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {

                // MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用WRAP_CONTENT。
                int width = context.getResources().getDimensionPixelSize(R.dimen.dp_70);
                // The button height follows the row, and its width is the dp_70 dimension resource
                // in pixels.
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                // 设置右侧菜单。
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.color.txt_color_ff3300) // 侧背景颜色
                        .setText("删除") // 设置菜单文本
                        .setTextColor(Color.WHITE) // 设置菜单文本颜色
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。

            }
        };
    }

    public void delTeamMsgItem(int position) {
        // position is handed straight to the model as the item to delete. On 0200 the view clears
        // its list, and the server's message is shown for every reply, success or not.
        mModel.deleteTeamMsg(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if ("0200".equals(baseResponse.getCode())) {
                            mRootView.clearList();
                        }
                        mRootView.showMessage(baseResponse.getMsg());
                    }
                });

    }

    /**
     * 更改为已读
     */
    public void updateMsgToRead(int position) {
        // Passes position to the model to mark it read; the reply is ignored, so only failures
        // reach mErrorHandler.
        mModel.readTeamMsg(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
