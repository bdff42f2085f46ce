/*
 * Fetches team data through TeamQueryModel, pushes it to MyTeamView, and builds an empty-state
 * view for the list. getTeamList and searchTeam share one pipeline. The request runs on an IO
 * thread, the loading indicator shows on subscribe and hides when the stream ends, and results
 * arrive on the main thread. The subscription is tied to the view's lifecycle. The view always
 * gets one showMyTeam call per response: data on code "0200", null otherwise. The four framework
 * fields are set after construction and cleared in onDestroy.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.contract.TeamQueryModel;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for my teams, their member lists and the member search.
 */
public class MyTeamsPresenter extends BasePresenter<TeamQueryModel, MyTeamView> {
    /**
     * Not set by the constructor; the factory assigns it afterwards. It is handed to each
     * ErrorHandleSubscriber when a request subscribes.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyTeamsPresenter(TeamQueryModel model, MyTeamView rootView) {
        super(model, rootView);
    }

    /**
     * 团队成员列表 (/member/getTeams20: the managed and direct teams of the member)
     */
    public void getTeamList(String accountId, String name) {
        // The second subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread,
        // while the request still runs on the IO thread from the first. doFinally fires on
        // completion, error or disposal, so hideLoading is not skipped when the request fails.
        mModel.queryTeam(accountId, name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyTeamResponse> response) {
                        // Putting the literal first means a null code does not throw. For example,
                        // code "0500" and a null code both fall to the else branch.
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMyTeam(response.getData());
                        } else {
                            // Sending null instead of skipping the call lets the view replace its
                            // list with the empty state. A network error never gets here: onNext
                            // is not called and the error goes to mErrorHandler.
                            mRootView.showMyTeam(null);
                        }
                    }
                });
    }

    /**
     * 搜索团队成员 (/member/searchTeams: the members found, searchTeam)
     */
    public void searchTeam(String url, String search) {
        // Same pipeline and same view callback as getTeamList; only the model call differs. url
        // and search are passed to loadTeamDetail unchanged.
        mModel.loadTeamDetail(url, search)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyTeamResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyTeamResponse> response) {
                        if (response != null && "0200".equals(response.getCode())) {
                            mRootView.showMyTeam(response.getData());
                        } else {
                            mRootView.showMyTeam(null);
                        }
                    }
                });
    }

    /**
     * The empty-state view shown when there are no members.
     */
    public View notResultView() {
        // Creates a new TextView on every call from the view's host activity.
        TextView view = new TextView(mRootView.getHostActivity());
        view.setGravity(Gravity.CENTER);
        // Resource ids are left, top, right, bottom, and 0 means none, so the drawable sits above
        // the text.
        view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bg_not_result_search, 0, 0);
        view.setText("暂无成员");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run, so nothing here keeps the handler, manager,
        // loader or application alive once the presenter is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
