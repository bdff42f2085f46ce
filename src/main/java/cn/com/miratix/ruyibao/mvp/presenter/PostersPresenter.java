/*
 * Presenter for the poster screen: each network method issues one PosterModel request and, for the
 * queries, hands the response data to the PosterView, while the dialog and view builders work on
 * the view's host activity directly. The requests share one RxJava chain shape: work on the io
 * scheduler, results on the main thread, bound to the view's lifecycle, with errors routed to the
 * injected RxErrorHandler; five of them also show a loading view until the stream ends. Sharing
 * runs as checkPermission, then checkAuthStatus, then a screenshot, then intentShare, which logs
 * an event through buriedPoint before opening the share screen. The injected fields are set after
 * construction and cleared in onDestroy, so code running before injection or after destruction
 * sees null.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.contract.PosterModel;
import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.share.ShareArticleActivity;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.FileUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PostersPresenter extends BasePresenter<PosterModel, PosterView> {

    /**
     * Assigned after construction by the static inject methods of
     * PostersPresenter_MembersInjector, which write these fields directly, so they cannot be
     * private; they are still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Needed by checkPermission to request storage access.
     */
    RxPermissions mRxPermissions;

    /**
     * Stores the model and view in BasePresenter, which supplies the mModel and mRootView used by
     * every method here.
     */
    public PostersPresenter(PosterModel model, PosterView rootView) {
        super(model, rootView);
    }

    /**
     * Builds a query string in insertion order, e.g.
     * "accountId=..&realName=..&...&timestamp=1700000000000", dropping the trailing "&". Returns
     * "" if UTF-8 encoding fails.
     */
    public String addH5Url(String id, int modifyFlag) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        StringBuilder sb = new StringBuilder();
        try {
            paramMap.put("accountId", StatusUtils.getAccountId(mApplication));
            // realName and rankName are percent-encoded as UTF-8, so spaces become '+' and
            // non-ASCII characters become %XX escapes; a missing value falls back to "" and gives
            // an empty "realName=" pair. The other values are appended through toString as they
            // are.
            paramMap.put("realName", URLEncoder.encode((String) DataHelper.getStringOrDefault(mApplication, "realname", ""), "UTF-8"));
            paramMap.put("avatar", StatusUtils.getAvatar(mApplication));
            paramMap.put("mobile", StatusUtils.getPhone(mApplication));
            paramMap.put("memberStatus", StatusUtils.getAuthStatus(mApplication));
            paramMap.put("rankName", URLEncoder.encode((String) DataHelper.getStringOrDefault(mApplication, "rankName", ""), "UTF-8"));
            paramMap.put("recommendCode", DataHelper.getStringOrDefault(mApplication, "recommendCode", ""));
            // inviteFlag carries the modifyFlag argument, e.g. modifyFlag 1 gives "inviteFlag=1".
            paramMap.put("inviteFlag", modifyFlag);
            paramMap.put("shareStatus", "share");
            paramMap.put("mark", "1");
            paramMap.put("sid", id);
            paramMap.put("st", 4);
            // Read at call time, so two calls with the same arguments still give different
            // strings.
            paramMap.put("timestamp", System.currentTimeMillis());

            Set<Map.Entry<String, Object>> entries = paramMap.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                // Each value goes through toString, so ints and longs print as plain decimal
                // digits.
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }

            // The map always holds thirteen entries, so sb is never empty and ends with exactly
            // one '&' that this cut removes; e.g. "a=1&b=2&" becomes "a=1&b=2".
            return sb.substring(0, sb.length() - 1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding throws; the partly built sb is discarded.
        return "";
    }

    public void collectionPosters(String url, String shareUrl, int categoryId, int status, int source, Long posterId) {
        // The first subscribeOn puts the request on the io scheduler; the second makes the
        // doOnSubscribe above it run on the main thread, since subscription travels upstream and
        // each subscribeOn moves only the part above it. doFinally hides the loading view after
        // success, error or disposal, and the lifecycle binding disposes the request when the view
        // ends.
        mModel.savePoster(url, shareUrl, categoryId, status, source, posterId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success shows a message and passes true to setLoading;
                        // unCollectionPosters makes the same pair of calls with false.
                        if (baseResponse != null) {
                            mRootView.showMessage("海报收藏成功");
                            mRootView.setLoading(true);
                        }
                    }
                });
    }

    public void queryCollectionPosters() {
        // Same chain as collectionPosters, but the whole CellectionPostersResponse, not an inner
        // data field, goes to showCollection.
        mModel.queryCollectionPosters().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CellectionPostersResponse>(mErrorHandler) {

                    @Override
                    public void onNext(CellectionPostersResponse cellectionPostersResponse) {
                        if (cellectionPostersResponse != null) {
                            mRootView.showCollection(cellectionPostersResponse);
                        }
                    }
                });
    }

    public void queryPosterList(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged; only the unwrapped getData() payload
        // reaches showPosterInfo.
        mModel.queryPosterInfo(pageNum, pageSize).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PosterInfoResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PosterInfoResponse> baseResponse) {
                        if (baseResponse != null) {
                            mRootView.showPosterInfo(baseResponse.getData());
                        }
                    }
                });
    }

    public void queryPostersTabTitle() {
        // showPosterTitles receives the title list from getData() as returned, in the server's
        // order.
        mModel.queryPosterTitles().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PostersTitleResponse>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<PostersTitleResponse>> baseResponse) {
                        if (baseResponse != null) {
                            mRootView.showPosterTitles(baseResponse.getData());
                        }
                    }
                });
    }

    public void queryUserSeting() {
        // No doOnSubscribe or doFinally here, so this request shows no loading view; errors still
        // go to mErrorHandler.
        mModel.queryPosterUserSet().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PosterUserSetResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PosterUserSetResponse> baseResponse) {
                        if (baseResponse != null) {
                            mRootView.showUserSet(baseResponse.getData());
                        }
                    }
                });
    }

    public void saveShareRecord() {
        // Passes the data of the queryPosterShareUrl response to showTitle, again without a
        // loading view.
        mModel.queryPosterShareUrl().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        mRootView.showTitle(baseResponse.getData());
                    }
                });
    }

    public void unCollectionPosters(int status, int posterType, int shareType, Long posterId) {
        // status, posterType, shareType and posterId go to updatePoster in that order.
        mModel.updatePoster(status, posterType, shareType, posterId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            mRootView.showMessage("海报取消收藏");
                            mRootView.setLoading(false);
                        }
                    }
                });
    }

    /**
     * 跳转到分享页面
     *
     * @param imagePath 图片路径
     */
    public void intentShare(String imagePath, String content) {
        // Logs the share event with type 2, value 12, isSuccess -1 and empty error text before
        // building the intent; the log request runs asynchronously and does not hold up the
        // launch.
        buriedPoint(2, 12, -1, "");
        try {
            Intent intent = new Intent(mRootView.getHostActivity(), ShareArticleActivity.class);
            // A null imagePath leaves that extra out entirely, while content is put even when
            // null.
            if (imagePath != null) {
                intent.putExtra("imagePath", imagePath);
            }

            intent.putExtra("article", content);

            mRootView.launchActivity(intent);

        } catch (Exception e) {
            // Any exception while building or launching the intent is printed and dropped, so the
            // caller never sees a failure.
            e.printStackTrace();
        }
    }

    public TextView getTextView(String titleTxt) {
        TextView mTextView = new TextView(mRootView.getHostActivity());
        mTextView.setText(titleTxt);
        mTextView.setTextColor(mRootView.getHostActivity().getColor(R.color.txt_color_2e50ff));
        // dip2px turns dp into pixels for the device density, giving 5dp left and 2dp right
        // padding with none above or below.
        mTextView.setPadding(com.jess.arms.utils.ArmsUtils.dip2px(mRootView.getHostActivity(), 5f), 0, com.jess.arms.utils.ArmsUtils.dip2px(mRootView.getHostActivity(), 2f), 0);
        return mTextView;
    }

    public ImageView getIcon(int id) {
        ImageView mImageView = new ImageView(mRootView.getHostActivity());
        mImageView.setImageResource(id);
        // Same 5dp left and 2dp right padding as getTextView.
        mImageView.setPadding(com.jess.arms.utils.ArmsUtils.dip2px(mRootView.getHostActivity(), 5f), 0, com.jess.arms.utils.ArmsUtils.dip2px(mRootView.getHostActivity(), 2f), 0);
        return mImageView;
    }

    /**
     * 获取邀请标记
     */
    public void getModifyFlag() {
        // Like queryUserSeting, no loading view; the response data goes straight to
        // showInviteFlag.
        mModel.queryInviteFlag().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmallShopInviteFlagResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmallShopInviteFlagResponse> baseResponse) {
                        mRootView.showInviteFlag(baseResponse.getData());
                    }
                });
    }

    /**
     * 埋点
     *
     * @param eventType  事件类型
     * @param eventValue 事件值
     * @param isSuccess  是否成功
     * @param errorInfo  错误信息
     */
    public void buriedPoint(int eventType, int eventValue, int isSuccess, String errorInfo) {
        // The reply is ignored and failures only reach mErrorHandler, so callers such as
        // intentShare carry on at once.
        mModel.savePosterLog(eventType, eventValue, isSuccess, errorInfo).subscribeOn(Schedulers.io())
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
     * 申请存储权限后截取海报图片并跳转分享
     *
     * @param constraintLayout layout
     * @param content          分享文案
     */
    public void checkPermission(ConstraintLayout constraintLayout, String content) {

        // PermissionUtil requests external storage through the injected mRxPermissions and answers
        // through one of the three callbacks below; mErrorHandler is passed along for errors in
        // the request.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Even with permission granted, sharing stops here if checkAuthStatus opens one of
                // its dialogs; the screenshot and share run only when it returns true.
                if (checkAuthStatus()) {
                    // The file name must match the one given to intentShare; the share screen
                    // reads the image from FileUtils.getPosterDir() plus this name.
                    if (UIUtils.screenShotsPoster(mAppManager.getTopActivity(), constraintLayout, "posters.png")) {
                        // If screenShotsPoster returns false, no share screen opens and this
                        // method shows nothing.
                        intentShare(FileUtils.getPosterDir() + File.separator + "posters.png", content);
                    }
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                // Denied this time: a short toast on the top activity.
                ToastUtils.showToast(mAppManager.getTopActivity(), "尚未同意读写权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                // Denied with "never ask again": Android will not show the request dialog again,
                // so the centered toast asks the user to enable it in settings; it uses
                // mApplication rather than the top activity.
                ToastUtils.showCenter(mApplication, "您拒绝了存储权限，请手动开启，方便您有更好的体验");
            }
        }, mRxPermissions, mErrorHandler);
    }

    /**
     * 检测认证状态
     */
    public boolean checkAuthStatus() {
        // The checks run in order: status "06" opens noAuthDialog and stops; only otherwise is
        // compareAuthType consulted with "05" and "10", and a true result opens showLeaveOffice.
        // Both failing paths return false after opening their dialog, so callers need not show
        // anything themselves.
        if ("06".equals(StatusUtils.getAuthStatus(mRootView.getActivity()))) {
            noAuthDialog();
            return false;
        } else if (StatusUtils.compareAuthType(mRootView.getActivity(), "05", "10")) {
            showLeaveOffice();
            return false;
        }
        return true;
    }

    /**
     * 显示离职提示
     */
    public void showLeaveOffice() {
        // Built with only a positive button text and setSingle(true); a positive click or a tap
        // outside closes it, and onNegtiveClick is left empty.
        CommonDialog commonDialog = new CommonDialog(mRootView.getActivity());
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.setSingle(true).setShowSubMsg(false)
                .setPositive("我知道了")
                .setTitle("本功能仅对在职人员开放")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                    }
                }).show();
    }

    /**
     * 未通过认证的弹窗
     */
    public void noAuthDialog() {
        // Built from dialog_two_btn and shown through the host fragment manager with tag "custom";
        // the listener is attached right after show, and only the confirm button gets one here.
        final CustomDialog customDialog = new CustomDialog(R.layout.dialog_two_btn);
        customDialog.setCancel("取消");
        customDialog.setConfirm("去实名");
        customDialog.setContent("感谢您对示例应用的信任，为了保障您的权益，请先进行实名认证");

        customDialog.show(mRootView.getHostFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                // Confirm opens ShowWebActivity with the "/len/Certification" path and
                // identification "home", then dismisses the dialog.
                Intent certifyIntent = new Intent(mRootView.getActivity(), ShowWebActivity.class);
                certifyIntent.putExtra("loadurl", "/len/Certification");
                certifyIntent.putExtra("identification", "home");
                mRootView.getActivity().startActivity(certifyIntent);
                customDialog.dismiss();
            }
        });
    }

    /**
     * 上报海报事件
     *
     * @param type     类型
     * @param describe 描述
     * @param id       ID
     * @param content  内容
     */
    public void starEvent(int type, String describe, String id, String content) {
        // Unlike the other requests, this chain has only the io subscribeOn and no loading view;
        // the reply is ignored.
        mModel.sharePoster(type, describe, id, content).subscribeOn(Schedulers.io())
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
        // super.onDestroy runs first, then the injected references are dropped so the presenter no
        // longer holds the Application or AppManager; any method using them afterwards sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
