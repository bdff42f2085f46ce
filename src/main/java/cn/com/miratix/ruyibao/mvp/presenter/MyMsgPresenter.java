/*
 * Loads the member's unread-message count per message type and marks one type as read. Both
 * requests run on an IO thread and deliver results on the Android main thread. Each stream is tied
 * to the view's lifecycle, so it is disposed when the view ends. A read that succeeds starts a
 * fresh count request, so the view always redraws from server data instead of adjusting counts
 * locally.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MessageModel3;
import cn.com.miratix.ruyibao.contract.MessageView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;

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
 * Presenter for my messages: the unread count of each message type and marking a type read.
 */
public class MyMsgPresenter extends BasePresenter<MessageModel3, MessageView> {
    /**
     * The four fields are package-private and get no value from the constructor.
     * MyMsgPresenter_Factory assigns them after building the presenter.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyMsgPresenter(MessageModel3 model, MessageView rootView) {
        super(model, rootView);
    }

    /**
     * 各类消息的未读数量
     */
    public void getNoReadMsgs() {
        // Network errors never reach onNext. ErrorHandleSubscriber passes them to mErrorHandler,
        // so the view is left as it was.
        mModel.fetchNoReadMsgs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NoReadMsgResponse>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NoReadMsgResponse>> response) {
                        // Only the code "0200" counts as success here; any other code shows the
                        // server's message. A null response does nothing at all.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showNoReadMsgs(response.getData());
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Marks every message of one type as read, then reloads the counts.
     */
    public void readMsg(int msgType) {
        mModel.markMsgRead(msgType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            // A second request runs only after the mark succeeds. If marking
                            // fails, the counts on screen stay unchanged and the message is shown
                            // instead.
                            getNoReadMsgs();
                        } else if (response != null) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the injected references are dropped so the
        // presenter no longer holds the application or managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
