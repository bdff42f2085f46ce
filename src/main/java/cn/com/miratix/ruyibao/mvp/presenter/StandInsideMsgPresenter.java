/*
 * Checks the input for an in-app message and then sends it through MessageModel. Empty content or
 * no chosen recipients give a prompt on the view and no request. A request goes out only with
 * non-empty content and a SendMsgTypeRequest that has rank, memberStatus or accountIds set, and
 * its outcome is reported through showMessage.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MessageModel;
import cn.com.miratix.ruyibao.contract.SimpleView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StandInsideMsgPresenter extends BasePresenter<MessageModel, SimpleView> {
    /**
     * Filled by StandInsideMsgPresenter_MembersInjector after construction; mErrorHandler must be
     * set before sendMsg subscribes.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public StandInsideMsgPresenter(MessageModel model, SimpleView rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after BasePresenter's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * Example: content "hi" with only accountIds set sends the message. Content "" prompts for
     * content even when recipients are set, because content is checked first. A null sendMsg with
     * content "hi" prompts for recipients.
     */
    public void sendMsg(String content, SendMsgTypeRequest sendMsg) {
        if(com.jess.arms.utils.ArmsUtils.isEmpty(content)){
            mRootView.showMessage("请输入发送内容");
        }else if(sendMsg!=null&&(!com.jess.arms.utils.ArmsUtils.isNull(sendMsg.rank)||!com.jess.arms.utils.ArmsUtils.isNull(sendMsg.memberStatus)||!com.jess.arms.utils.ArmsUtils.isNull(sendMsg.accountIds))){
            mModel.sendMessage(content,sendMsg).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    // The result is judged by getCode ("0200"). Any other code shows the server's message.
                    if("0200".equals(baseResponse.getCode())){
                        mRootView.showMessage("发送成功");
                    }else {
                        mRootView.showMessage(baseResponse.getMsg());
                    }
                }
            });
        }else {
            mRootView.showMessage("请选择发送对象");
        }
    }
}
