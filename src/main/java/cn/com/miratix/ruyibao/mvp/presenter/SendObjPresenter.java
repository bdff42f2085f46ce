/*
 * Presenter for picking the target group of a message. getSendObj loads the available send objects
 * through the model and shows them in the view. getSelectData reads the view's checked items back
 * and packs them into a SendMsgTypeRequest with a target type, rank and member-status keys, and a
 * display text. The four fields are set from outside after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SendMsgModel;
import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SendObjPresenter extends BasePresenter<SendMsgModel, SendMsgView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SendObjPresenter(SendMsgModel model, SendMsgView rootView) {
        super(model, rootView);
    }

    /**
     * Scans items in order. A checked top-level item sets targetType from its key and stops the
     * scan at once. An unchecked item's checked children each set targetType too, so the last
     * checked item or child reached decides it. Children under key "6" add their keys to rank, and
     * those under "7" add theirs to memberStatus. Example: an unchecked item with key "7" and
     * checked children "a"/"A" and "b"/"B" gives targetType 7, memberStatus ["a","b"], rank [] and
     * text "A、B".
     */
    public SendMsgTypeRequest getSelectData(List<SendMsgObjDto> sendMsgObjList) {
        SendMsgTypeRequest sel = new SendMsgTypeRequest();
        StringBuilder sb = new StringBuilder();
        List<String> ranksList = new ArrayList();
        List<String> statusList = new ArrayList();
        for (int i = 0; i < sendMsgObjList.size(); i++) {
            if (sendMsgObjList.get(i).isCheck) {
                // parseInt throws NumberFormatException if the key is not a plain integer.
                sel.targetType = Integer.parseInt(sendMsgObjList.get(i).key); //发送对象
                sb.append(sendMsgObjList.get(i).value).append("、"); // 发送对象名称
                break;
            } else {
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(sendMsgObjList.get(i).childList)) {
                    for (int a = 0; a < sendMsgObjList.get(i).childList.size(); a++) {
                        if (sendMsgObjList.get(i).childList.get(a).isCheck) {
                            sel.targetType = Integer.parseInt(sendMsgObjList.get(i).key);// 发送对象
                            if ("6".equals(sendMsgObjList.get(i).key)) {
                                ranksList.add(sendMsgObjList.get(i).childList.get(a).key);
                            } else if ("7".equals(sendMsgObjList.get(i).key)) {
                                statusList.add(sendMsgObjList.get(i).childList.get(a).key);
                            } else {
                                // 其余类型的子项不计入显示文本
                                continue;
                            }
                            sb.append(sendMsgObjList.get(i).childList.get(a).value).append("、"); // 发送对象名称
                        }
                    }
                }
            }

        }
        // Nothing checked leaves rank and memberStatus null, so sending asks for a recipient.
        if (sb.length() == 0) return sel;
        // Once any text exists, both arrays are set, each empty when no child of its kind was
        // checked, as when only a top-level item was picked.
        sel.rank = ranksList.toArray(new String[ranksList.size()]);
        sel.memberStatus = statusList.toArray(new String[statusList.size()]);
        // The last character, a trailing "、", is cut off.
        sel.showText = sb.toString().substring(0, sb.toString().length() - 1);
        return sel;
    }

    public void getSendObj() {
        // Fetched on an io thread, delivered on the main thread and bound to the view's lifecycle;
        // errors go to mErrorHandler.
        mModel.fetchSendMsgObj().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SendMsgObjResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SendMsgObjResponse> sendMsgObjResponse) {
                // Only the data part of the response is handed to the view.
                mRootView.showSendMsg(sendMsgObjResponse.getData());
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup so the presenter stops holding the injected shared objects
        // once the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
