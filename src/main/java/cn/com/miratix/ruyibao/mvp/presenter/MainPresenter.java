/*
 * Presenter for the main screen: it runs the model's network calls, saves results through
 * DataHelper, and opens dialogs or web pages through the view. Each request subscribes on the io
 * scheduler, delivers on the main thread, is bound to the view's lifecycle, and sends failures to
 * the shared RxErrorHandler. The app update runs in steps. checkVersion passes the response to
 * updateVersion, which sets downLoadUrl, updateVersionName and apkpath and registers a progress
 * listener. OnItemClick then installs an existing complete APK or starts downloadStart, whose
 * progress feeds downloadApkListener, which calls openFile when the download finishes. OnItemClick
 * therefore does nothing until updateVersion has shown the dialog.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DialogUtils;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberModel;
import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.DomainUrlBean;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ObjTip;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.DoMainDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.RegisterDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.UpdateSystemDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.FileUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.CommonPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

public class MainPresenter extends BasePresenter<MemberModel, MemberView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    OkHttpClient mOkHttpClient;
    /**
     * Update dialog; updateVersion, downloadApkListener and OnItemClick all drive its progress
     * bar, action row, button text and ignore link.
     */
    VersionDialog mVersionDialog;
    /**
     * Set from every version response, even when no update is offered. It is also the key
     * ProgressManager uses to match the listener, so the download and its error report must use
     * this same string.
     */
    private String downLoadUrl;
    /**
     * Newest download progress seen so far; its id lets older progress events be told apart from
     * the current one.
     */
    private ProgressInfo mLastDownloadingInfo;
    /**
     * Target file for the downloaded APK; assigned only when updateVersion shows the dialog.
     */
    private File apkpath;
    private RegisterDialog mRegisterDialog;
    private UpdateSystemDialog systemDialog;
    /**
     * Non-null only once updateVersion has shown the dialog, so OnItemClick uses it to know that
     * apkpath has been assigned too.
     */
    private String updateVersionName;
    private String apkName;

    public MainPresenter(MemberModel model, MemberView rootView) {
        super(model, rootView);
    }

    private void downloadApkListener() {
        // Registers a progress listener keyed by downLoadUrl, so only transfers of that URL reach
        // these callbacks. updateVersion calls this before the user can start a download.
        ProgressManager.getInstance().addResponseListener(downLoadUrl, new ProgressListener() {
            @Override
            public void onError(long id, Exception e) {
                // Also reached when downloadStart reports an IOException through notifyOnErorr
                // under the same URL.
                mRootView.showMessage(e.getMessage());
            }

            @Override
            public void onProgress(ProgressInfo progressInfo) {
                // The first event seeds the tracked info, so the id comparisons below always have
                // something to compare against.
                if (mLastDownloadingInfo == null) {
                    mLastDownloadingInfo = progressInfo;
                }
                // A smaller id belongs to an older transfer and is ignored. For example, while
                // tracking id 5, an event with id 4 changes nothing.
                if (progressInfo.getId() < mLastDownloadingInfo.getId()) {

                } else {
                    // A larger id means a newer transfer of the same URL has started, so tracking
                    // switches to it. Equal ids just update the display from the tracked info.
                    if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                        mLastDownloadingInfo = progressInfo;
                    }
                    // The percent is shown on a bar whose maximum is set to 100, so 37 fills about
                    // a third of the bar. The action row is hidden while the bar is visible.
                    int percent = mLastDownloadingInfo.getPercent();
                    mVersionDialog.getLinear_aciton_update().setVisibility(View.GONE);
                    mVersionDialog.getProgressBar().setVisibility(View.VISIBLE);
                    mVersionDialog.getProgressBar().setMax(100);
                    mVersionDialog.getProgressBar().setProgress(percent);

                    // When the transfer is finished, the installer opens after one second on the
                    // main thread. The action row then comes back with the button set to "安装", so
                    // a later tap goes through OnItemClick and opens the existing file.
                    if (mLastDownloadingInfo.isFinish()) {
                        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                openFile(mApplication, apkpath);
                                mVersionDialog.getLinear_aciton_update().setVisibility(View.VISIBLE);
                                mVersionDialog.getProgressBar().setVisibility(View.GONE);
                                mVersionDialog.getBtn().setText("安装");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Shows the not-authenticated dialog; confirming opens the certification web page with
     * identification "member" and closes the dialog.
     */
    private void noAuthDialog() {
        CustomDialog customDialog = DialogUtils.notAuthDialog();
        customDialog.show(mRootView.provideFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "/len/Certification");
                intent.putExtra("identification", "member");
                mRootView.provideActivity().startActivity(intent);
                customDialog.dismiss();

            }
        });
    }

    /**
     * 点击下载
     */
    public void OnItemClick() {
        // Returns without doing anything until updateVersion has shown the dialog.
        // updateVersionName is assigned in the same block as apkpath, so this check also keeps
        // apkpath from being null below.
        if (downLoadUrl == null || updateVersionName == null) {
            return;
        }
        // A complete APK left by an earlier download is installed directly instead of being
        // downloaded again.
        if (apkpath.exists() && com.jess.arms.utils.AppUtils.isApkComplete(mApplication, apkpath.getPath())) {
            openFile(mApplication, apkpath);
        } else {
            //开始下载
            downloadStart();
            // downloadStart only starts a thread, so this reset runs at once and the listener
            // fills in progress as bytes arrive.
            mVersionDialog.getProgressBar().setProgress(0);
        }
    }

    /**
     * Sends the request only when an account id is stored. After success, type 1 posts ObjTip(0,
     * -1) and type 2 posts ObjTip(-1, 0) under the "produceTip" tag; any other type still sends
     * the request but posts nothing.
     */
    public void cancelTip(int type) {
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccountId(mApplication))) {
            mModel.updateMemberLevel(type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse response) {
                            if (type == 1) {
                                EventBus.getDefault().post(new ObjTip(0, -1), "produceTip");
                            } else if (type == 2) {
                                EventBus.getDefault().post(new ObjTip(-1, 0), "produceTip");
                            }
                        }
                    });
        }


    }

    /**
     * Returns true only when neither block applies. Auth status "06" shows the not-authenticated
     * dialog. Otherwise, when StatusUtils.compareAuthType matches "05" and "10", the single-button
     * dialog is shown. Both of those cases return false.
     */
    public boolean checkAuthStatus() {
        if ("06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity()))) {
            noAuthDialog();
            return false;
        } else {
            if (StatusUtils.compareAuthType(mRootView.provideActivity(), "05", "10")) {
                onlyAuthPersonalUseDialog();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Requests no permission itself; it only starts the version check.
     */
    public void checkPermission() {
        checkVersion();
    }

    /**
     * Maps a host URL to an environment label by testing three marker substrings in a fixed order,
     * so the first match wins. Null returns an empty string, and a URL containing none of the
     * markers is labelled "生产环境".
     */
    public String checkUrl(String url) {
        if (url == null) {
            return "";
        }
        if (url.contains("miratix")) {
            return "测试环境";
        } else if (url.contains("dingdongbao")) {
            return "UAT环境";
        } else if (url.contains("yscuser")) {
            return "预生产环境";
        } else {
            return "生产环境";
        }
    }

    /**
     * Fetches version data and applies it in order: boot page URL, the optional extension shown
     * through the view, server time, the update prompt on API 23 and above, and the maintenance
     * dialog when the server flags maintenance.
     */
    public void checkVersion() {
        mModel.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionResponse> response) {
                        if (response != null && response.getData() != null) {
                            DataHelper.putString(mApplication, "startpage", response.getData().getBootUrl());
                            if (response.getData().getExtension() != null) {
                                DataHelper.getStringOrDefault(mApplication, "startMarketTime", response.getData().getExtension().getMarketStartDate());
                                DataHelper.getStringOrDefault(mApplication, "endMarketTime", response.getData().getExtension().getMarketEndDate());
                                mRootView.showVersion(response.getData());
                            }
                            // The server's current time is stored as a decimal string under
                            // "currentTimeMillis".
                            DataHelper.putString(mApplication, "currentTimeMillis", String.valueOf(response.getData().getCurrentTimeMillis()));
                            if (android.os.Build.VERSION.SDK_INT >= 23) {
                                updateVersion(response.getData());
                            }
                            if (response.getData().isSystemMaintenance()) {
                                systemPrompt(response.getData().getMaintenanceTip());
                            }
                        }
                    }
                });
    }

    /**
     * Downloads on a plain new thread because OkHttp's execute call blocks. Progress is not
     * reported from here; it reaches the UI only through ProgressManager callbacks keyed by
     * downLoadUrl.
     */
    public void downloadStart() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(downLoadUrl)//地址
                            .build();//创建Request 对象
                    Response response = mOkHttpClient.newCall(request).execute();//得到Response 对象
                    InputStream inputStream = response.body().byteStream();
                    // Deletes any old file and creates a fresh one before writing, so leftover
                    // bytes from an earlier attempt are not kept; requireNonNull fails fast if
                    // apkpath was never assigned.
                    FileUtils.createFileByDeleteOldFile(Objects.requireNonNull(apkpath));
                    FileOutputStream fileOutputStream = new FileOutputStream(apkpath);
                    BufferedInputStream input = new BufferedInputStream(inputStream);
                    // Copies in 1024-byte chunks until read returns -1 at end of stream. Each
                    // write uses the count actually read, so a short final chunk is written
                    // exactly.
                    byte buffer[] = new byte[1024];
                    int out = 0;
                    while ((out = input.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, out);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    input.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ProgressManager.getInstance().notifyOnErorr(downLoadUrl, e);
                }
            }
        }).start();
    }

    /**
     * 获取在职执业人员人资审核数据
     */
    public void getAuthCertificates() {
        // Reacts only when isPass is 2. It then shows a closable failure dialog with the server's
        // fail reason; messageId -1 makes showDialog use that literal text. The button opens the
        // apply page with the current auth status as a query parameter.
        mModel.getCertificate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CertificateResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CertificateResponse response) {
                        //在职执业人员人资审核不通过
                        if (response.getIsPass() == 2) {
                            showRegisterStatus(R.drawable.bg_certificate_failure,
                                    "抱歉，执业证申请失败",
                                    -1, "失败原因：" + response.getFailReason(),
                                    "核对个人信息",
                                    new RegisterDialog.OnPositiveListener() {
                                        @Override
                                        public void onClick(RegisterDialog dialog, View v) {
                                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                                            intent.putExtra("loadurl", "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.provideActivity()));
                                            intent.putExtra("identification", "home");
                                            com.jess.arms.utils.ArmsUtils.startActivity(mRootView.provideActivity(), intent);
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Hands the response data to the view as it is, with no code check.
     */
    public void getHonorData() {
        mModel.getHonor()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HonorResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HonorResponse> response) {
                        mRootView.showHonor(response.getData());
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getMemberInfo() {
        // Skips the request entirely when no access token is stored.
        if (com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            return;
        }
        mModel.getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MemberInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MemberInfo response) {
                        // On code "0200", each member field is copied to DataHelper under its own
                        // key, and the whole member is also stored as JSON under "member" using
                        // the view's Gson.
                        if ("0200".equals(response.getCode())) {
                            if (response.getMember() != null) {
                                DataHelper.putString(mApplication, "entrydate", response.getMember().getEntryDate());
                                DataHelper.putString(mApplication, "rankStatus", response.getMember().getRank());
                                DataHelper.putString(mApplication, "memberStatus", response.getMember().getMemberStatus());
                                DataHelper.putString(mApplication, "avatar", response.getMember().getAvatar());
                                DataHelper.putString(mApplication, "idphoto", response.getMember().getIdPhoto());
                                DataHelper.putString(mApplication, "rankName", response.getMember().getRankName());
                                DataHelper.putString(mApplication, "realname", response.getMember().getRealName());
                                DataHelper.putString(mApplication, "nickName", response.getMember().getNickName());
                                DataHelper.putString(mApplication, "busiorgname", response.getMember().getBusiOrgName());
                                DataHelper.putInt(mApplication, "openAiFlag", response.getMember().getOpenAiFlag());
                                DataHelper.putString(mApplication, "busiOrg", response.getMember().getBusiOrg());
                                DataHelper.putString(mApplication, "certificateNumber", response.getMember().getCertificateNumber()); //执业证号
                                DataHelper.putString(mApplication, "member", mRootView.provideGson().toJson(response.getMember()));
                                DataHelper.putInt(mApplication, "registerDuration", response.getMember().getRegisterDuration());// 注册时长
                                DataHelper.putString(mApplication, "areaname", response.getMember().getSerAreaName());//地区
                                DataHelper.putInt(mApplication, "sex", response.getMember().getSex());
                                DataHelper.putString(mApplication, "contactName", response.getMember().getRecommender());
                                DataHelper.putString(mApplication, "idcard", response.getMember().getIdCard());
                                DataHelper.putString(mApplication, "registerDate", response.getMember().getRegistDate());
                                DataHelper.putString(mApplication, "subOrg", response.getMember().getSubOrg());
                                // The value is checked with isNull before the comparison with 1,
                                // so a missing flag does not trigger the re-sign dialog.
                                if (!com.jess.arms.utils.ArmsUtils.isNull(response.getMember().getNeedSignContract()) && response.getMember().getNeedSignContract() == 1) {
                                    showSignAgree();
                                }
                                DataHelper.putString(mApplication, "isChangeServerArea", response.getMember().getIsChangeServerArea());
                                DataHelper.putString(mApplication, "isIssueCertificate", response.getMember().getIsIssueCertificate());
                                DataHelper.putInt(mApplication, "signContract", response.getMember().getSignContract());
                            }
                            // The event and the view update run on every "0200" response, even
                            // when the member object is null.
                            EventBus.getDefault().post(response, "memberinfo");
                            mRootView.showMemberInfo(response);
                        } else if ("04128".equals(response.getCode()) || "04128".equals(response.getCode())) {
                            showSignAgree();
                        }

                    }
                });
    }

    /**
     * Inflates the empty-result view with no parent and fills in the caller's button text, reason
     * and background image. The button text also picks the action: "去邀请" opens the share QR
     * screen, and any other text posts a NativeJump to "products".
     */
    public View getNotResultView(String string, String reason, int id) {
        View view = LayoutInflater.from(mRootView.provideActivity()).inflate(R.layout.not_manager_result, null);
        TextView tv_go_friends = (TextView) view.findViewById(R.id.tv_go_friends);
        ImageView resultBg = (ImageView) view.findViewById(R.id.iv_notresult_bg);
        TextView tv_not_result_reason = (TextView) view.findViewById(R.id.tv_not_result_reason);
        tv_not_result_reason.setText(reason);
        resultBg.setImageResource(id);
        tv_go_friends.setText(string);
        tv_go_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_go_friends.getText().toString().equals("去邀请")) {
                    com.jess.arms.utils.ArmsUtils.startActivity(ShareQrActivity.class);
                } else {
                    EventBus.getDefault().post(new NativeJump("products"), "nativeJump");
                }
            }
        });
        return view;
    }

    /**
     * 获取二维码
     */
    public void getQrCode() {
        // Skips the request when no access token is stored. The URL is saved under "qrcode" only
        // when the code is "0200", data is present and the URL is non-empty; otherwise the stored
        // value stays as it was.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(StatusUtils.getAccessToken(mApplication))) {
            mModel.getShareQrCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareQrCodeResponse>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<ShareQrCodeResponse> response) {
                            if ("0200".equals(response.getCode())) {
                                if (response.getData() != null) {
                                    if (!com.jess.arms.utils.ArmsUtils.isEmpty(response.getData().getUrl())) {
                                        DataHelper.putString(mApplication, "qrcode", response.getData().getUrl());
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * When confirmed, opens a page chosen by auth status: "06" goes to certification, "07" goes to
     * the requirements page, and any other status goes to the apply page with that status in the
     * query.
     */
    public void hintDialog() {
        CustomDialog customDialog = DialogUtils.notOfficeDialog();
        customDialog.show(mRootView.provideFragmentManager(), "custom");
        customDialog.setOnCertainButtonClickListener(new CustomDialog.OnCertainButtonClickListener() {
            @Override
            public void onCertainButtonClick() {
                Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                intent.putExtra("loadurl", "06".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ?
                        "/len/Certification" : "07".equals(StatusUtils.getAuthStatus(mRootView.provideActivity())) ? "/myself/requirements/index" :
                        "/myself/apply/index?status=" + StatusUtils.getAuthStatus(mRootView.provideActivity()));
                intent.putExtra("identification", "member");
                mRootView.provideActivity().startActivity(intent);
                customDialog.dismiss();
            }
        });
    }

    /**
     * Builds a one-off popup from a fixed layout and shows it without gravity. Its x position is
     * the anchor's left edge in the window plus half its width, and its y is the anchor's top. For
     * example, an anchor at x 100 with width 80 puts the popup at x 140.
     */
    public void initPop(View view) {
        CommonPopupWindow mPopupWindow = new CommonPopupWindow.Builder(mRootView.provideActivity())
                //设置PopupWindow布局文件
                .setView(R.layout.textview_2)
                //设置动画
                .setAnimationStyle(R.style.pop_anim)
                //设置背景颜色
                .setBackGroundLevel(1.0f)
                //设置PopupWindow布局监听事件
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                    }
                })
                //设置外部是否可点击
                .setOutsideTouchable(true)
                //开始构建
                .create();
        if (!mPopupWindow.isShowing()) {
            int w = mPopupWindow.getWidth();
            int xoff = view.getWidth() / 2;
            int[] location = new int[2];
            view.getLocationInWindow(location);
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + xoff, location[1]);
            // The popup closes by itself after 1.5 seconds on the main thread.
            Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    mPopupWindow.dismiss();
                }
            });


        }


    }

    /**
     * 获取支付密码状态
     */
    public void isSetPassword() {
        // Calls mModel.logoutMember and routes on the response code. "0200" opens the bank-number
        // page, "0495" opens the withdrawal-password setup page, and any other code does nothing.
        mModel.logoutMember()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("0200")) {
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/bankNo");
                            intent.putExtra("identification", "member");
                            mRootView.provideActivity().startActivity(intent);
                        } else if ("0495".equals(response.getCode())) {
                            Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                            intent.putExtra("loadurl", "/myself/bank/setWithdrawPwd");
                            intent.putExtra("identification", "member");
                            mRootView.provideActivity().startActivity(intent);
                        } else {

                        }
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops references to the error handler, app manager, image
     * loader and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    public void onlyAuthPersonalUseDialog() {
        CustomDialog customDialog = DialogUtils.sigleEnterBtnDialog();
        customDialog.show(mRootView.provideFragmentManager(), "nooffice");
    }

    /**
     * A null file falls back to apkpath. From Android 7.0 on, a FileProvider content URI with the
     * authority "<package>.fileProvider" is used, because file URIs cannot be passed to other apps
     * there. From 8.0 on, if the app may not install packages, it requests
     * REQUEST_INSTALL_PACKAGES with code 1112 and returns without starting an install.
     */
    public void openFile(Context context, File file) {
        if (file == null) {
            file = apkpath;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//7.0+以上版本
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !mRootView.provideActivity().getPackageManager().canRequestPackageInstalls()) {
                    mRootView.provideActivity().requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1112);
                    return;
                } else {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkpath);
                }
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Starts the installer only if some activity can handle the intent. Any throwable is
            // logged and swallowed, so a failure here leaves the dialog as it was.
            if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                context.startActivity(intent);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dialog without showing it. A messageId of -1 means the literal message is used;
     * any other value is read as a string resource. isShow controls the close button.
     */
    public RegisterDialog showDialog(int imgSrc, String title, int messageId, String message, String positiveStr, boolean isShow, RegisterDialog.OnPositiveListener onPositiveClickListener) {
        RegisterDialog positiveClickListener = RegisterDialog.newInstance();
        positiveClickListener.setImg(imgSrc).setTitle(title).setMessage(messageId != -1 ?
                mRootView.provideActivity().getString(messageId) : message).setPositiveStr(positiveStr).isShowClose(isShow)
                .setOnPositiveClickListener(onPositiveClickListener);
        return positiveClickListener;
    }

    /**
     * Switches the backend environment. The picked domain's name becomes the toolbar title, cached
     * status is cleared, and the domain is registered with RetrofitUrlManager under its name. Its
     * web and host URLs are saved, it becomes the global domain, and the image loader cache is
     * cleared.
     */
    public void showDomainUrl(androidx.appcompat.app.AppCompatActivity activity, TextView toolBarTitle) {
        DoMainDialog domainUrlDialog = DoMainDialog.getInstance(activity);
        domainUrlDialog.setOnClickBottomListener(new DoMainDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(DomainUrlBean domainUrlBean) {
                toolBarTitle.setText(domainUrlBean.name);
                StatusUtils.clearCache(mRootView.provideActivity());
                RetrofitUrlManager.getInstance().putDomain(domainUrlBean.name, domainUrlBean.url);
                DataHelper.putString(mApplication, "webloadurl", domainUrlBean.h5url);
                DataHelper.putString(mApplication, "hosturl", domainUrlBean.url);
                // The global domain is read back by name from the manager, so it is exactly the
                // URL registered two lines above.
                RetrofitUrlManager.getInstance().setGlobalDomain(RetrofitUrlManager.getInstance().fetchDomain(domainUrlBean.name).toString());
                mImageLoader.clear(mApplication, GlideImageConfig.builder().build());
                domainUrlDialog.dismiss();
            }
        });
        domainUrlDialog.show();
    }

    /**
     * 展示注册状态提示框
     */
    public void showRegisterStatus(int imgSrc, String title, int messageId, String message, String positiveStr, RegisterDialog.OnPositiveListener onPositiveClickListener) {
        // The dialog always has a close button. The cast requires the view's activity to be
        // MainActivity, or it throws ClassCastException.
        RegisterDialog notStaffDialog = showDialog(imgSrc, title, messageId, message, positiveStr, true, onPositiveClickListener);
        notStaffDialog.show(((MainActivity) this.mRootView.provideActivity()).getSupportFragmentManager(), "registerstatus");
    }

    /**
     * Keeps the dialog in mRegisterDialog. Confirming runs isSetPassword, then dismisses it.
     */
    public void showRegisterSuccess() {

        mRegisterDialog = DialogUtils.ShowBankCardDialog();
        mRegisterDialog.setOnPositiveClickListener(new RegisterDialog.OnPositiveListener() {
            @Override
            public void onClick(RegisterDialog dialog, View v) {
                isSetPassword();
                mRegisterDialog.dismiss();
            }
        });
        mRegisterDialog.show(mRootView.provideFragmentManager(), "mefragment");
    }

    /**
     * 展示机构变更重签提示框
     */
    public void showSignAgree() {
        // The message comes from a string resource, since messageId is not -1. There is no close
        // button and the dialog cannot be cancelled, so the only way on is the re-sign page.
        RegisterDialog notStaffDialog = showDialog(R.drawable.ic_dialog_1, "机构变更", R.string.dialog_text_reset_sign,
                "", "去重签", false, new RegisterDialog.OnPositiveListener() {
                    @Override
                    public void onClick(RegisterDialog dialog, View v) {
                        Intent intent = new Intent(mRootView.provideActivity(), ShowWebActivity.class);
                        intent.putExtra("loadurl", "/myself/protocol/agentPro");
                        mRootView.provideActivity().startActivity(intent);
                        dialog.dismiss();
                    }
                });
        notStaffDialog.setCancelable(false);
        notStaffDialog.show(((MainActivity) mRootView.provideActivity()).getSupportFragmentManager(), "resetsign");
    }

    /**
     * Submits the event and ignores a successful response; failures go only to the error handler.
     */
    public void starEvent(int action, String rfcId, String amount, String title, int status) {
        mModel.submitMemberInfo(action, rfcId, amount, title, status)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * Creates a new maintenance dialog on every call and replaces the field. The text is set after
     * show is called.
     */
    public void systemPrompt(String desc) {
        systemDialog = new UpdateSystemDialog(mRootView.provideActivity());
        systemDialog.show();
        systemDialog.setUpdataInfo(desc);
    }

    /**
     * downLoadUrl is overwritten even when no newer version exists. The dialog is set up only when
     * the server version is newer than the installed one and the dialog is not already showing, so
     * repeated checks do not reset a download in progress.
     */
    public void updateVersion(VersionResponse response) {
        downLoadUrl = response.getDownloadUrl();
        if (com.jess.arms.utils.AppUtils.isNewerVersion(response.getVersion(), com.jess.arms.utils.AppUtils.getVersionName(mApplication))) {
            if (!mVersionDialog.isShowing()) {
                mVersionDialog.show();
                updateVersionName = response.getVersion();
                // The file name is a fixed prefix plus the version plus ".apk", inside a
                // "download" subfolder. Its parent is the parent of the app's external Downloads
                // directory. For version 2.3.1, the path is <that
                // parent>/download/<prefix>2.3.1.apk.
                apkName = "download" + File.separator + new File("dingdongbao" + updateVersionName + ".apk").getName();
                apkpath = new File(Objects.requireNonNull(mRootView.provideActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getParent(), apkName);
                mVersionDialog.getProgressBar().setProgress(0);
                mVersionDialog.getProgressBar().setReachedBarHeight(25);
                mVersionDialog.getProgressBar().setProgressTextColor(com.jess.arms.utils.ArmsUtils.getColor(mRootView.provideActivity(), R.color.rgb6bc4ff));
                mVersionDialog.getProgressBar().setUnreachedBarHeight(20);
                if (response.getExtension() != null && !com.jess.arms.utils.ArmsUtils.isEmpty(response.getExtension().getUpdateInfo())) {
                    // The server sends literal backslash-n pairs, which are turned into real line
                    // breaks here.
                    mVersionDialog.setUpdateInfo(response.getExtension().getUpdateInfo().replace("\\n", "\n"));
                }
                mVersionDialog.getBtn().setText("立即更新");
                // A force-update flag of 1 hides the ignore link, so the dialog cannot be skipped;
                // any other value shows it.
                if (response.getForceUpdate() == 1) {
                    mVersionDialog.getTv_ignore().setVisibility(View.GONE);
                } else {
                    mVersionDialog.getTv_ignore().setVisibility(View.VISIBLE);

                }
                downloadApkListener();
            }
        } else {

        }

    }

}
