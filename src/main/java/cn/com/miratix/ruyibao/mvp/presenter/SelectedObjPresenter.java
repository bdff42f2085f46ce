/*
 * Presenter for choosing message recipients from a list of accounts and teams. getSelectObjData
 * loads the selectable entries through the model for a given name and pushes the result to the
 * view. getSelectAccountIdStr then turns the view's checked entries into a SendMsgTypeRequest
 * carrying account ids and a display string. The four fields are set from outside after
 * construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SelectedModel;
import cn.com.miratix.ruyibao.contract.SelectedObjView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;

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

public class SelectedObjPresenter extends BasePresenter<SelectedModel, SelectedObjView> {
    /**
     * Receives stream errors from getSelectObjData's subscriber, so it must be set before that
     * call.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SelectedObjPresenter(SelectedModel model, SelectedObjView rootView) {
        super(model, rootView);
    }

    /**
     * Walks each entry. One without team members counts by its own isCheck, while one with members
     * ignores its own flag and counts each checked member. Example: entry A (no members, checked,
     * id "12", name "A") and team T with members B (checked, id "3", name "B") and C (unchecked)
     * give ids [12, 3] and text "A,B,". Integer.parseInt throws NumberFormatException for an id
     * that is not a plain integer, which aborts the whole call.
     */
    public SendMsgTypeRequest getSelectAccountIdStr(List<SelectedObjResponse> mSelectedList) {
        SendMsgTypeRequest sel = new SendMsgTypeRequest();
        List<Integer> ids = new ArrayList<>();
        StringBuilder showText = new StringBuilder();
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (com.jess.arms.utils.ArmsUtils.isEmpty(mSelectedList.get(i).mteamMembers)) {
                if (mSelectedList.get(i).isCheck) {
                    ids.add(Integer.parseInt(mSelectedList.get(i).accountId));
                    showText.append(mSelectedList.get(i).accountName).append(",");
                }
            } else {
                for (int a = 0; a < mSelectedList.get(i).mteamMembers.size(); a++) {
                    if (mSelectedList.get(i).mteamMembers.get(a).isCheck) {
                        ids.add(Integer.parseInt(mSelectedList.get(i).mteamMembers.get(a).accountId));
                        showText.append(mSelectedList.get(i).mteamMembers.get(a).accountName).append(",");
                    }
                }
            }
        }

        // showText keeps a trailing comma; an empty list gives no ids (null) and an empty string.
        // Picked members are SendObj's group "8".
        sel.targetType = 8;
        // ids.size() sizes the array exactly, so toArray fills it in place.
        sel.accountIds = ids.isEmpty() ? null : ids.toArray(new Integer[ids.size()]);
        sel.showText = showText.toString();
        return sel;
    }

    public void getSelectObjData(String name) {
        // The query runs on an io thread and results arrive on the main thread, bound to the
        // view's lifecycle so the subscription ends with the view; failures go to mErrorHandler
        // instead of onNext.
        mModel.querySelectedObj(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SelectedObjResponse>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SelectedObjResponse> selectedObjResponseBaseResponse) {
                // Passes only the response's data to the view; any other parts of the wrapper are
                // dropped here.
                mRootView.showSelectedObj(selectedObjResponseBaseResponse.getData());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops the presenter's references to the injected shared
        // objects once the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
