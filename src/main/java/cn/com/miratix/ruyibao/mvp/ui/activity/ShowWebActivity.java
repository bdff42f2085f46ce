/*
 * Shows an H5 page in a BridgeWebView that initData builds at runtime, places in frameLayout and
 * wires to its own chrome and view clients. It also exposes a bridge object named "app" so page
 * script can reach native sharing, picking, contacts, calls, status-bar and navigation features.
 * Intent extras read in initData fill the fields that getNativeParams later serializes into a
 * nativeParams(...) call, but only for pages on WEB_URL's scheme and host. Native picker and
 * camera results return through onActivityResult, which passes them to the presenter for Base64
 * handling or answers the file chooser callback waiting in the WebView. The hardware back key and
 * the toolbar back button run through handleBackPress. It and the close button read backUrl, form
 * and webGson, which the page sets through bridge calls beforehand.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.ACache;
import cn.com.miratix.ruyibao.app.utils.File2Base64;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.di.DaggerShowWebComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.AIBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.PdfBase64Bean;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareSelectBean;
import cn.com.miratix.ruyibao.mvp.model.entity.WebGson;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PictureResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProductInfo;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.statusbar.StatusBarUtils;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.ShareDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.global.Type;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.NetworkTypeUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarIconUtils;
import com.jess.arms.widget.CommonPopupWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.meldevan.camera.VideoCameraActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 显示H5页面
 */
public class ShowWebActivity extends BaseActivity<ShowWebPresenter> implements PermissionView{
    /**
     * Not bound by ButterKnife: initData creates it and adds it to frameLayout, and onDestroy
     * destroys it and sets it back to null.
     */
    BridgeWebView webView;
    /**
     * Taken from the AppComponent in setupActivityComponent; used only to load the robot icon into
     * right_iv.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    /**
     * Taken from the AppComponent in setupActivityComponent. initData, the bridge methods and
     * onActivityResult all parse or build JSON with it.
     */
    private Gson gson;
    /**
     * Read from the isShowTitle extra. It shows the title bar, and together with a /middlePage URL
     * it makes back open the exit confirmation.
     */
    private boolean showTitle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * backUrl is set by three bridge methods and used once by back or close; goBackUrl holds a
     * backToUrl result for an immediate load; reminderGson is raw JSON sent as expireInfo.
     */
    private String backUrl,goBackUrl,reminderGson;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.img_left_back)
    ImageView mIvleftBack;
    @BindView(R.id.linear_title)
    LinearLayout mLinearTitle;
    @BindView(R.id.linear_center_badnet)
    RelativeLayout mLinearCenterBadnet;
    @BindView(R.id.tv_center_badnet)
    TextView mTvCenterBadnet;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;
    /**
     * Rebuilt by every showConfirmDialog call, so show() always opens the dialog built most
     * recently.
     */
    CommonDialog confirmDialog;
    @BindView(R.id.ivNotNetLeftBack)
    ImageView ivNotNetLeftBack;
    @BindView(R.id.iv_loader)
    ImageView iv_loader;
    /**
     * Single-Uri chooser callback; cancellation answers it with null, and request 10000 gives it
     * the picked file when no array callback is pending.
     */
    private ValueCallback<Uri> uploadCallback;
    RxPermissions permissions;
    /**
     * supplierCode is the "supplierCode=..." slice from the last finished URL; form comes from
     * backToURLString; busiOrg is read from DataHelper in initData.
     */
    private String supplierCode,form,busiOrg;
    @BindView(R.id.toolbar)
    Toolbar toolbar; // 在布局中定义
    @BindView(R.id.viewstatusBar)
    View viewstatusBar;
    /**
     * Any value from the page other than "0", including null, sets this to true.
     */
    private boolean canGoBackFlag;
    /**
     * Taken from the identification extra. It is sent to the page as "from" and picks which
     * product field supplies videoExpId.
     */
    private  String identification;
    /**
     * Only confirmBackToUrl writes this. Its supplierCode decides whether back shows the dialog
     * instead of loading backUrl.
     */
    private WebGson webGson;
    /**
     * loaderVisible starts true and turns false the first time progress reaches 100. Until then
     * every progress change keeps iv_loader visible.
     */
    private  boolean pageLoaded,loaderVisible=true;
    /**
     * Sent only together with insureId, and only when insureId is not -1.
     */
    private  int productType,policyStatus;
    /**
     * A value of -1 leaves insureId, saleOrderId, productType and policyStatus out of the native
     * params.
     */
    private int insureId;
    /**
     * -1 means no id. It is set from the videoExpId extra or from productInfo, and is sent to
     * tracking and to the page.
     */
    private  int  videoExpId=-1;
    /**
     * -1 means absent, so getNativeParams leaves comColId out.
     */
    private int comColId=-1;
    /**
     * Tracking point passed to buriedPoint. initData and onEvent override it with 3 for /diagnosis
     * and 9 for /middlePage, and onEvent uses 8 for a microShop source.
     */
    private  int point;
    private CommonPopupWindow robotHintPopup;
    /**
     * Parsed from productInfoJson in initData; onEvent reads it to work out videoExpId.
     */
    private ProductInfo productInfo;
    /**
     * posterInfo, posterList and recommendCode hold raw extras. getNativeParams parses the two
     * JSON ones again when it builds each reply.
     */
    private String posterInfo;
    private String posterList;
    private String recommendCode;
    /**
     * Shown at the end of initData. Dismissed when a page finishes or when any URL load is
     * intercepted.
     */
    private LoadingDialog loadingDialog;
    private String productInfoJson;
    /**
     * The page to load. A value without "http" in it gets the WEB_URL string prepended in
     * initData, while onNewIntent uses its value as given.
     */
    private String loadUrl;
    private String title;
    /**
     * True while the 3000 ms run to 100 percent is playing, so later progress events of 80 or more
     * do not start it again.
     */
    private  boolean progressAnimating;
    /**
     * Pending chooser callback from onShowFileChooser. It must receive a value or null, or the
     * WebView will not offer a file chooser again.
     */
    private ValueCallback<Uri[]> uploadCallbackLollipop;
    /**
     * Also set to true when a page under /jumpRabbitProd/faceRecognition finishes, and changed by
     * setVideoCameraFlag.
     */
    private boolean videoCameraEnabled =false;//是否打开了录视频认证的开关 不打开不给录视频

    /**
     * Shows native dialogs for JS alert and confirm, drives the top progress bar from load
     * progress, and routes file inputs to the gallery picker or the video recorder.
     */
    public class CustomWebChromeClient extends WebChromeClient{
        /**
         * Returning true tells the WebView the alert is handled here. The dialog cannot be
         * cancelled, so the button is the only way to close it, and that button resolves result.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowWebActivity.this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }
        /**
         * The page's confirm() gets true from the confirm button through result.confirm() and
         * false from the cancel button through result.cancel().
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShowWebActivity.this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            });
            builder.create().show();
            return true;
        }

        /**
         * Starts the 3000 ms run to 100 once progress reaches 80, after which the error panel is
         * hidden whatever the real load outcome.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bound views may already be gone when late progress events arrive, so nothing is
            // touched in that case.
            if (mTopProgress==null){
                return;
            }
            if (loaderVisible){
                iv_loader.setVisibility(View.VISIBLE);
            }
            // With no network the progress value is ignored; animateProgressToEnd plays a short
            // run and then shows the error panel.
            if(!com.jess.arms.utils.NetworkUtils.isNetworkAvailable(ShowWebActivity.this)){
                animateProgressToEnd();
            }else {
                if (View.INVISIBLE == mTopProgress.getVisibility()) {
                    mTopProgress.setVisibility(View.VISIBLE);
                }
                pageLoaded =true;
                // Transparent while loading and white from 100 percent on.
                webView.setBackgroundColor(Color.argb(0,0,0,0));
                if (newProgress==100){
                    webView.setBackgroundResource(R.drawable.white);
                    iv_loader.setVisibility(View.GONE);
                    loaderVisible=false;
                }

                try {
                    // Example: progress 85 starts the animation and sets progressAnimating; a
                    // following 90 returns early; when the run ends the flag clears.
                    if (newProgress >= 80) {
                        if (progressAnimating) {
                            return;
                        }
                        mTopProgress.setCurProgress(100, 3000, new HProgressBarLoading.OnEndListener() {
                            @Override
                            public void onEnd() {
                                showNetError(true);//3000ms自动成功， 关键404/REEOR 判断不住
                                progressAnimating = false;
                            }
                        });
                        progressAnimating = true;
                    } else {
                        // Below 80 the bar follows the reported progress directly.
                        mTopProgress.setNormalProgress(newProgress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        /**
         * file域名上传图片
         * @param webView
         * @param filePathCallback
         * @param fileChooserParams
         * @return
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {


            // With video recording switched off, every chooser request goes to the single-item
            // gallery picker, whatever accept types it declares.
            if (videoCameraEnabled){
                //获取接收到的文件类型
                String [] acceptTypes = fileChooserParams.getAcceptTypes();
                // Capture must be requested as well; an image input without capture goes on to the
                // video check and then to the default chooser.
                boolean captureEnabled = fileChooserParams.isCaptureEnabled();

                // 是否接受图片
                boolean acceptsImage = false;

                // 遍历accept数组来检查支持的文件类型
                for (String acceptType : acceptTypes) {
                    if (acceptType.contains("image")) {
                        acceptsImage = true;
                        break;
                    }
                }

                // The callback is stored first so that the request-10000 result in
                // onActivityResult can answer it.
                if (acceptsImage && captureEnabled){
                    uploadCallbackLollipop = filePathCallback;
                    openGallery(); //多媒体选择器 和拍照
                    return true;
                }


                boolean acceptsVideo = false;

                // Recording starts only when a video type is accepted and capture is requested.
                // The recorder returns a file path under request code 10303.
                if (acceptTypes != null && acceptTypes.length > 0){
                    // 遍历accept数组来检查支持的文件类型
                    for (String acceptType: acceptTypes){
                        if (acceptType.contains("video")){
                            acceptsVideo=true;
                            break;
                        }
                    }
                    if (acceptsVideo && captureEnabled){
                        //打开视频页面
                        Intent intent =new Intent(ShowWebActivity.this,VideoCameraActivity.class);
                        startActivityForResult(intent, 10303);
                        uploadCallbackLollipop = filePathCallback;
                        return  true;
                    }
                }


                // Other inputs go to the platform default, which returns false, so the WebView
                // treats the chooser as not handled.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }else { // 权限认证上传是图片

                uploadCallbackLollipop = filePathCallback;
                openGallery();//多媒体选择器 和拍照
                return  true;
            }
        }

    }
    /**
     * Used when offline. It hides the WebView, runs the bar to 80 over 500 ms and then to 100 over
     * another 500 ms, and only then shows the error panel.
     */
    private  void animateProgressToEnd(){
        try {
            if (mTopProgress==null){
                return;
            }
            webView.setVisibility(View.INVISIBLE);
            if (View.INVISIBLE == mTopProgress.getVisibility()) {
                mTopProgress.setVisibility(View.VISIBLE);
            }
            mTopProgress.setCurProgress(80, 500, new HProgressBarLoading.OnEndListener() {
                @Override
                public void onEnd() {
                    mTopProgress.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
                        @Override
                        public void onEnd() {
                            ShowWebActivity.this.showNetError(false);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * isGood true hides the error panel and false shows it. Either way the bar is set to 100 and
     * then faded out.
     */
    private void showNetError(boolean isGood) {
        try {
            // Animation callbacks can arrive after finish(), so views are left alone once the
            // activity is finishing.
            if (this.isFinishing()) {
                return;
            }
            if (mTopProgress!=null){
                mTopProgress.setNormalProgress(100);
            }
            mLinearCenterBadnet.setVisibility(isGood ? View.INVISIBLE : View.VISIBLE);
            // The retry tap hides the panel, makes the WebView visible again (animateProgressToEnd
            // hid it) and reloads the current page.
            mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLinearCenterBadnet.setVisibility(View.INVISIBLE);
                    webView.setVisibility(View.VISIBLE);
                    webView.reload();
                }
            });
            fadeOutProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 处理返回按钮
     * @return 是否应该执行默认操作
     */
    private boolean handleBackPress() {
        // The checks run in order, and the first match wins. Example: with the title shown and
        // loadUrl ending in /middlePage, the exit dialog opens and page history is not touched.
        if (showTitle&&loadUrl.contains("/middlePage")) {
            // The null URL makes the dialog's "退出" button finish the activity.
            showConfirmDialog("退出","继续投保","若订单未完成，将丢失订单信息，请确认是否退出投保流程？",null);
            confirmDialog.show();
            return  false;
        }
        // The robot icon is hidden each time back moves within page history.
        if (webView.canGoBack()) {
            right_iv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(backUrl)){
                // The YGRS case shows the dialog that confirmBackToUrl already built, and leaves
                // backUrl set.
                if (null !=webGson && "YGRS".equals(webGson.getSupplierCode())){
                    confirmDialog.show();
                    return true;
                }
                    // backUrl is used once and then emptied, so the next back press falls through
                    // to page history.
                    webView.loadUrl(backUrl);
                    backUrl = "";
                return true;
            }
            // form is set by backToURLString. It is posted as a nativeJump event so other
            // subscribers can switch screens, and then this screen closes.
            if (!TextUtils.isEmpty(form)){
                    EventBus.getDefault().post(new NativeJump(form), "nativeJump");
                    this.finish();
                    return true;
            }
            webView.goBack();
        } else {
            // With no page history left, back closes the screen.
            this.finish();
        }
        return false;
    }
    /**
     * 进度条淡出动画，结束后隐藏进度条
     */
    private void fadeOutProgress() {
        // When the fade ends the bar becomes INVISIBLE, which is the state that onProgressChanged
        // and animateProgressToEnd check before showing it again.
        AnimationSet animation5 =  com.jess.arms.utils.HintViewUtils.fadeOut(this);
        animation5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mTopProgress!=null){
                    mTopProgress.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mTopProgress.startAnimation(animation5);
    }
    /**
     * Sets the clients, settings and the "app" bridge object, then loads loadUrl. It must run
     * after initData has created webView.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        webView.setWebChromeClient(new CustomWebChromeClient());
        // Passing the WebView to BridgeWebViewClient lets the jsbridge library handle its own
        // messages in the calls this client hands to super.
        webView.setWebViewClient(new CustomWebViewClient(webView));
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);//允许使用DOM存储内容 ？

        /**
         * 可以允许h5调用js 获取软件版本
         */

        webView.addJavascriptInterface(new JsInterface(), "app");
        //设置缓存最大缓存
        webView.getSettings().setAppCacheMaxSize(1024*1024*8);
//设置缓存存储路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        // The app cache lives in the app's cache directory, capped at 1024*1024*8 = 8,388,608
        // bytes.
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setAppCacheEnabled(true);// 设置支持缓存
        webView.getSettings().setUseWideViewPort(true);// 支持 viewport meta 属性
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持媒体查询(media queries)
        webView.getSettings().setLoadWithOverviewMode(true);
        // The call two lines below sets this flag to false again, so false is the effective value.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);//启用或禁用从任何来源（包括“文件”方案URL）将跨进程资源加载到任何来源的功能
        // Fixes page text at 100 percent.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false); // 是否允许通过 file url 加载的Javascript读取全部资源(包括文件,http,https)
        webView.getSettings().setAllowFileAccessFromFileURLs(false); // 是否允许通过 file url 加载的 Js代码读取其他的本地文件
        /**
         * android加载http和https混合产生的问题（Mixed Content: The page at ‘https://......’ ）
         */
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Load failures here are only printed; loadUrl is null when no loadurl extra was given.
        try {
            webView.loadUrl(loadUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts the given intent through ArmsUtils; a null intent fails the precondition check.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Shows the message as a snackbar through ArmsUtils; a null message fails the precondition
     * check.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPermissionResult(String Permission, String id) {

    }

    /**
     * Shows or removes the title bar; it does nothing once the bound view is gone.
     */
    public void setToolbarVisible(boolean visible){
        if (mLinearTitle != null) {
            mLinearTitle.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }
    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Object exposed to page script as "app". Bridge methods run on a WebView background thread,
     * so the ones that touch views or load URLs post their work with runOnUiThread.
     */
    private class JsInterface {
        /**
         * JS调用android的方法
         *
         * @param filePath
         */
        @JavascriptInterface
        public void savePicture(String filePath) {
            // Passes false to the presenter, where sharePicture passes true for the same Base64
            // handling.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.doSaveBase64FileAndShare(filePath, false);
                }
            });
        }

        /**
         * 复制到剪切板
         *
         * @param text
         */
        @JavascriptInterface
        public void copyToClipboard(String text) {
            // Copies on the UI thread and then confirms with a centred toast.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.jess.arms.utils.ArmsUtils.copyToClipboard(ShowWebActivity.this, text);
                    ToastUtils.showCenter(ShowWebActivity.this, "已复制到剪贴板");
                }
            });
        }

        /**
         * Replies asynchronously by loading javascript:setDeviceInfo('...') with the JSON inside
         * single quotes, e.g. setDeviceInfo('{"device":"...","os":"AndroidOS",...}').
         */
        @JavascriptInterface
        public void getDeviceInfo() {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject deviceInfo = new JSONObject()
                                .put("device", NetworkTypeUtils.getInstance().getManufacturer())
                                .put("os", "AndroidOS")
                                .put("model", NetworkTypeUtils.getInstance().getModel())
                                .put("osVersion", NetworkTypeUtils.getInstance().getOsVersion())
                                .put("networkType", NetworkTypeUtils.getInstance().getNetworkType(ShowWebActivity.this))
                                .put("netOperator", NetworkTypeUtils.getInstance().getOperatorName(ShowWebActivity.this));
                        String jsFunction = String.format("javascript:setDeviceInfo('%s')", deviceInfo.toString());
                        webView.loadUrl(jsFunction);
                        Timber.d("getDeviceInfo=="+jsFunction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * JS 调用android的方法
         * 获取网卡ID
         */

        @JavascriptInterface
        public void getNICAddress() {
            // Replies by calling getNICAddressCallback in the page with the value from
            // NetworkTypeUtils.getMacAddress().
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String jsFunction = String.format("javascript: getNICAddressCallback('%s')", NetworkTypeUtils.getMacAddress());
                    webView.loadUrl(jsFunction);
                }
            });
        }

        /**
         * 把原生参数传给H5
         */
        @JavascriptInterface
        public void getNativeParams() {
            // Builds the account and context map and passes it to the page's nativeParams function
            // as a JSON string inside single quotes.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the app's own pages, at WEB_URL's scheme and host, get the account.
                    Uri page = Uri.parse(String.valueOf(webView.getUrl()));
                    Uri own = Uri.parse(getString(R.string.WEB_URL));
                    if (!own.getScheme().equals(page.getScheme()) || !own.getAuthority().equals(page.getAuthority())) {
                        return;
                    }
                    // A LinkedHashMap keeps the keys in the order they are put, so the JSON lists
                    // them in that order.
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("accountId", StatusUtils.getAccountId(ShowWebActivity.this));
                    params.put("accessToken", StatusUtils.getAccessToken(ShowWebActivity.this));
                    params.put("from", identification);
                    params.put("memberStatus", com.jess.arms.utils.DataHelper.getString(ShowWebActivity.this, "memberStatus"));
                    // Each optional field is added only when it is set: not null, not -1, or not
                    // an empty string, depending on its type.
                    if (busiOrg != null) {
                        params.put("busiOrg", busiOrg);
                    }
                    if (videoExpId != -1) {
                        params.put("videoExpId", videoExpId);
                    }
                    if (comColId != -1) {
                        params.put("comColId", comColId);
                    }
                    if (!TextUtils.isEmpty(productInfoJson)) {
                        params.put("productInfo", gson.fromJson(productInfoJson, ProductInfo.class));
                    }
                    if (!TextUtils.isEmpty(posterInfo)) {
                        params.put("posterInfo", gson.fromJson(posterInfo, PictureResponse.class));
                    }
                    if (!TextUtils.isEmpty(recommendCode)) {
                        params.put("recommendCode", recommendCode);
                    }
                    if (!TextUtils.isEmpty(posterList)) {
                        params.put("posterList", gson.fromJson(posterList,
                                new TypeToken<List<PictureResponse>>() {}.getType()));
                    }
                    // The insureId value is sent under two keys, insureId and saleOrderId.
                    if (insureId != -1) {
                        params.put("insureId", insureId);
                        params.put("saleOrderId", insureId);
                        params.put("productType", productType);
                        params.put("policyStatus", policyStatus);
                    }
                    if (!com.jess.arms.utils.ArmsUtils.isEmpty(reminderGson)) {
                        params.put("expireInfo", gson.fromJson(reminderGson, ExpirationReminderResponse.class));
                    }
                    // The stored member JSON is parsed again on every call and always added.
                    params.put("member", gson.fromJson(com.jess.arms.utils.DataHelper.getString(ShowWebActivity.this, "member"),
                            LoginResponse.MemberResponse.class));
                    String jsFunction = String.format("javascript:nativeParams('%s')",
                            gson.toJson(params).replaceAll("\\\\u003d", "="));
                    try {
                        webView.loadUrl(jsFunction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        @JavascriptInterface
        public void confirmBackToUrl(final String backJson) {
            Timber.d("backJson:"+backJson);
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stores the whole payload, so its supplierCode can later route back presses
                    // to this dialog.
                    webGson = gson.fromJson(backJson, WebGson.class);
                    backUrl = webGson.getGoBackUrl();
                    // The dialog is only built here; a later back press (for supplier YGRS) or the
                    // close button opens it.
                    showConfirmDialog(webGson.getConfirmBtnText(), webGson.getCancelBtnText(), webGson.getContentText(), webGson.getUrlString());
                }
            });
        }
        @JavascriptInterface
        public void backToURLString(final String exitJson) {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This local webGson hides the field, so this payload only sets backUrl and
                    // form and leaves the dialog choice unchanged.
                    WebGson webGson = gson.fromJson(exitJson, WebGson.class);
                    backUrl = webGson.getUrlString();
                    form =webGson.getForm();
                }
            });
        }
        @JavascriptInterface
        public void canGoBack(final String canBack) {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: "0" gives false; "1", "" or null give true.
                    canGoBackFlag =  "0".equals(canBack)?false:true;
                }
            });
        }

        @JavascriptInterface
        public void closeBtnBackToURLStr(final String exitJson) {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike confirmBackToUrl, the button texts come from getConfirmText and
                    // getCancelText. The dialog is shown later when the now-visible close icon is
                    // tapped.
                    WebGson webGson = gson.fromJson(exitJson, WebGson.class);
                    backUrl = webGson.getUrlString();
                    iv_close.setVisibility(View.VISIBLE);
                    showConfirmDialog(webGson.getConfirmText(), webGson.getCancelText(), webGson.getContentText(), webGson.getUrlString());
                }
            });
        }

        /**
         * 用native播放pdf 无分享按钮，展示按钮
         * @param filePath
         */
        @JavascriptInterface
        public void pdfExhib(String filePath) {
            // Starts the PDF screen with a path or URL and no share icon; it is called straight
            // from the bridge thread.
            Intent intent = new Intent(ShowWebActivity.this, PDFActivity.class);
            intent.putExtra("pdf", filePath);
            intent.putExtra("isShowShareIcon", false);
            ShowWebActivity.this.startActivity(intent);
        }

        /**
         * 用native播放pdf 带分享按钮
         * @param pdfJson
         */
        @JavascriptInterface
        public void pdfLookShare(final String pdfJson) {
            // Passes the raw JSON on to the PDF screen with the share icon turned on.
            Intent intent = new Intent(ShowWebActivity.this, PDFActivity.class);
            intent.putExtra("pdfJson", pdfJson);
            intent.putExtra("isShowShareIcon", true);
            ShowWebActivity.this.startActivity(intent);
        }

        /**
         * js主动回调 刷新页面
         */
        @JavascriptInterface
        public void doRefresh() {
            // Reloads the current page.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }

        /**
         * js调用native的方法
         * 分享
         * @param title
         * @param content
         * @param link
         */
        @JavascriptInterface
        public void doShare(final String title, final String content, final String link, final String icon) {
            // An empty type means shareContentWithExtras adds no "type" extra.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareContent("", title, content, link, icon, null);
                }
            });
        }

        /**
         * js调用native的方法
         * 获取网页点击坐标
         *
         * @param coordinateX
         * @param coordinateY
         */
        @JavascriptInterface
        public void getCoordinates(String coordinateX, String coordinateY) {
            // Strips every double quote before use. Example: "\"120\"" becomes "120".
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getViewBp(webView, coordinateX.replaceAll("\"", ""), coordinateY.replaceAll("\"", ""));
                }
            });
        }


        /**
         * js调用native的方法
         * 唤起android相机
         */
        @JavascriptInterface
        public void callCamera() {
            // Opens the media picker for one item with request 899; the result is turned into
            // Base64 in onActivityResult.
            mPresenter.openGallary(PhoenixOption.TYPE_PICK_MEDIA, 1,true,false,500, 899);
        }

        /**
         * js调用native的方法
         * 唤起android相机
         */
        @JavascriptInterface
        public void callCamera(String imageType) {

            // "1", "2" and "3" open the presenter's photo-source dialog. Any other value opens the
            // picker with request 899, like the call without arguments.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                     if (imageType.equals("1") ){
                         mPresenter.getSelctPhotoDialog(imageType).show(getSupportFragmentManager(),"selectDialog");
                     }else if (imageType.equals("2") || imageType.equals("3")){
                         mPresenter.getSelctPhotoDialog(imageType).show(getSupportFragmentManager(),"selectDialog");
                     }else {
                         mPresenter.openGallary(PhoenixOption.TYPE_PICK_MEDIA, 1,true,false,500, 899);
                     }
                }
            });


        }

        /**
         * js调用native的方法
         * 唤起android通讯录
         */
        @JavascriptInterface
        public void callContract() {
            // Asks the presenter for contact permission with false; callSingleContract passes
            // true.
            mPresenter.doGetPermission(false);
        }

        /**
         * js调用native的方法
         * 唤起android通讯录单选
         */
        @JavascriptInterface
        public void callSingleContract() {
            mPresenter.doGetPermission(true);
        }
        /**
         * js拨打电话方法
         *
         * @param tel
         */
        @JavascriptInterface
        public void toCall(final String tel) {
            // Passes the number to the presenter's call-permission flow on the UI thread.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPresenter.callPhonePermission(tel);
                }
            });
        }

        /**
         * Passes the activity inside a WeakReference when opening the notification settings page.
         */
        @JavascriptInterface
        public void msgNoticeSetting() {
            /**
             * 跳转设置页
             * 消息通知设置
             */
            com.jess.arms.utils.NotificationSettings.open(new WeakReference<>(ShowWebActivity.this));
        }

        /**
         * Hands the URL to KeyboardUtils.openBrowser, which is outside this page.
         */
        @JavascriptInterface
        public void openBrowser(final String url) {
            /**
             * 根据链接跳转浏览器
             */
            com.jess.arms.utils.KeyboardUtils.openBrowser(ShowWebActivity.this, url);
        }

        /**
         * js发送短信
         *
         * @param phones
         * @param message
         */
        @JavascriptInterface
        public void sendSMS(String phones, String message) {
            // The helper takes the message before the phone numbers, the reverse of this method's
            // parameter order.
            com.jess.arms.utils.KeyboardUtils.sendSms(ShowWebActivity.this, message, phones);
        }

        /**
         * 调用微信授权
         *
         * @param str
         */
        @JavascriptInterface
        public void toThirdAuth(String str) {
            // Only the string "wechat" starts the presenter's auth-code request; other values are
            // ignored.
            if ("wechat".equals(str)) {
                ShowWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.doGetWechatCode();
                    }
                });
            }
        }

        /**
         * Shows the robot icon from the payload's icon URL. A tap on it opens RoBotActivity only
         * when urlString is not empty.
         */
        @JavascriptInterface
        public void accordDiffFunToUrl(final String funJson) {
            Timber.d("jiqiren:"+funJson);
            try {
                ShowWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AIBean aiBean = new Gson().fromJson(funJson, AIBean.class);
                        if (aiBean!=null){
                            right_iv.setVisibility(View.VISIBLE);
                            imageLoader.loadImage(ShowWebActivity.this,
                                    GlideImageConfig.builder().url(aiBean.getIconImgUrl()).imageView(right_iv).build());
                            if (!TextUtils.isEmpty(aiBean.getUrlString())){
                                right_iv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        com.jess.arms.utils.ArmsUtils.startActivity(ShowWebActivity.this,RoBotActivity.class);
                                    }
                                });
                                // The hint counter goes up before the popup shows. Example: a
                                // stored count of 3 shows the hint and stores 4; at 4 the hint is
                                // skipped.
                                if (StatusUtils.getRobotCount(ShowWebActivity.this,1)<=3 && !TextUtils.isEmpty(aiBean.getMessage())){
                                    StatusUtils.setRobotHintCount(ShowWebActivity.this,StatusUtils.getRobotCount(ShowWebActivity.this,1)+1);
                                    showRobotHint(linear_content,aiBean.getMessage());
                                }
                            }
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //获取当前app 版本号
        @JavascriptInterface
        public String getVersionName() {
            // Returned straight to the calling script. "1" is the answer when the package lookup
            // fails.
            String localVersion = "1";
            try {
                PackageInfo packageInfo = getPackageManager()
                        .getPackageInfo(getPackageName(), 0);
                localVersion = packageInfo.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return localVersion;
        }


        /**
         * js 主动取值
         *
         * @return
         */
        @JavascriptInterface
        public String getValue(String key) {
            // Reads a string from ACache and returns it straight to script.
            return ACache.get(ShowWebActivity.this).getAsString(key);
        }

        /**
         * js 主动赋值
         */
        @JavascriptInterface
        public void saveValue(String key, String value) {
            // Writes a string into ACache under the given key, for getValue to read back.
            ACache.get(ShowWebActivity.this).put(key, value);
        }

        /**
         * 跳转荣誉详情页
         */
        @JavascriptInterface
        public void navigateToNative(String isLogin) {
            // The isLogin argument is not read; the honor detail screen always opens.
            com.jess.arms.utils.ArmsUtils.startActivity(HonorDetailActivity.class);
        }

        /**
         * 产品对比
         * @param s
         */
        @JavascriptInterface
        public void navigateToProCompare(String s) {
            // Takes riskCode from the JSON, defaulting to "", and asks the presenter for the
            // product's uuid.
            try {
                JSONObject jsonObject=new JSONObject(s);
                String prdctCd = jsonObject.optString( "riskCode", "");
                mPresenter.queryProUuid(prdctCd);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * h5 调取此方法跳转原生页面
         */
        @JavascriptInterface
        public void nativeJump(String jumpStr) {
           // Every value except the text "null" is broadcast. The five tab names go through
           // AppManager.killAll(MainActivity.class); any other value, "null" included, only closes
           // this screen.
           if (!"null".equals(jumpStr)){
               EventBus.getDefault().post(new NativeJump(jumpStr), "nativeJump");
           }
            if (jumpStr.equals("home") || jumpStr.equals("products") || jumpStr.equals("dynamic")||jumpStr.equals("manage")||jumpStr.equals("member")){
                com.jess.arms.integration.AppManager.getAppManager().killAll(MainActivity.class);
            }else {
                finish();
            }
        }

        /**
         * h5 调取此方法跳转原生登录
         */
        @JavascriptInterface
        public void nativeLoginJump(String jumpStr) {
            // "0" clears stored data, sets both first-run flags and posts a "login" jump. "1"
            // opens LoginActivity. Every value, matched or not, finishes this screen.
            if ("0".equals(jumpStr)){
                com.jess.arms.utils.DataHelper.clear(ShowWebActivity.this);
                //判断是否弹出登陆提示
                com.jess.arms.utils.DataHelper.putBoolean(ShowWebActivity.this,"isFirstDialog",true);
                com.jess.arms.utils.DataHelper.putBoolean(ShowWebActivity.this,"isFirst",true);
                EventBus.getDefault().post(new NativeJump("login"), "nativeJump");
            }else if("1".equals(jumpStr)){
                ShowWebActivity.this.launchActivity(LoginActivity.class);
            }
            finish();
        }

        /**
         * h5 调取此方法唤起 native 分享框
         */
        @JavascriptInterface
        public void nativeShareOne(final String type, final String title, final String content, final String url, final String logo) {
            // Shares only when isWeChatInstalled is true, then posts a ShareEventBean under
            // "webshare", which onEvent in this activity turns into tracking calls.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (com.jess.arms.utils.AppUtils.isWeChatInstalled(ShowWebActivity.this)) {
                        shareContent(type, title, content, url, logo, null);
                        EventBus.getDefault().post(new ShareEventBean("wechat", title, content), "webshare");
                    } else {
                        ToastUtils.showToast(ShowWebActivity.this, "未检测到微信，请安装或更新微信");
                    }
                }
            });
        }

        /**
         * h5 调取此方法唤起 native 分享选择器选择分享按钮
         */
        @JavascriptInterface
        public void nativeShareSelect(final String param) {
            // The payload's arr becomes the "arr" extra, for the share screen to use as its button
            // titles.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShareSelectBean sssBean = gson.fromJson(param, ShareSelectBean.class);
                    shareContentWithExtras(sssBean.getType(), sssBean.getTitle(), sssBean.getContent(), sssBean.getUrl(), sssBean.getLogo(), null, sssBean.getArr());
                }
            });
        }

        /**
         * 状态栏控制
         */
        @JavascriptInterface
        public void processHTML(final String statusColor1) {
            /**
             * 调取第三方api 设置状态栏的颜色
             * 状态栏控制
             */

            if (!TextUtils.isEmpty(statusColor1)){
                // An empty colour is ignored. A bad colour string makes Color.parseColor throw,
                // which is caught here, so nothing changes.
                ShowWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            StatusBarUtils.setColor(ShowWebActivity.this, Color.parseColor(statusColor1));
                            ImmersionBar immersionBar =ImmersionBar.with(ShowWebActivity.this);
                            immersionBar.keyboardEnable(true);
                            immersionBar.statusBarDarkFont(false, 0.0f);
                            immersionBar.statusBarColor(statusColor1);
                            immersionBar.init();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        /**
         * 分享原生pdf文件
         *
         * @param param
         */
        @JavascriptInterface
        public void sharePdfFile(final String param) {
            // Decodes the Base64 payload into "<titleStr>.pdf" in the app's external Downloads
            // folder and opens a file share dialog on it.
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PdfBase64Bean pdfBean = gson.fromJson(param, PdfBase64Bean.class);

                        File pdfFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + pdfBean.getTitleStr() + ".pdf");
                        File2Base64.decoderBase64File(pdfBean.getPdfBase64(), pdfFile.getAbsolutePath());
                        ShareDialog shareDialog = new ShareDialog(ShowWebActivity.this, Type.ShareType.SHARE_FILE);
                        shareDialog.setShareUrl(pdfFile.getAbsolutePath());
                        shareDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 分享图片
         *
         * @param param
         */
        @JavascriptInterface
        public void sharePicture(final String param) {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes true to the presenter, where savePicture passes false.
                    mPresenter.doSaveBase64FileAndShare(param, true);
                }
            });
        }


        /***
         * 允许拍摄视频的开关
         * @param videoflag
         */
        @JavascriptInterface
        public void setVideoCameraFlag(String videoflag) {

            // Only "1" and "0" change the flag; any other value leaves it as it is. A null value
            // throws on equals.
            if (videoflag.equals("1")){
                videoCameraEnabled =true;
            }else if (videoflag.equals("0")){
                videoCameraEnabled =false;
            }else {
                return;
            }
        }


        @JavascriptInterface
        public void showToast(String msg) {
            // Called from the bridge thread without posting to the UI thread.
            ToastUtils.showCenter(ShowWebActivity.this, msg);
        }

        /**
         * count must be a decimal integer, or parseInt throws NumberFormatException. Picked files
         * come back under request 897 and are sent as a Base64 list.
         */
        @JavascriptInterface
        public void callSetImgPathList(String count) {
            int  countInt = Integer.parseInt(count);
            mPresenter.openGallary(PhoenixOption.TYPE_PICK_MEDIA, countInt,true,false,200, 897);
        }

        @JavascriptInterface
        public void setScreen(String screenState) {
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only "0" means portrait; every other value locks the screen to landscape.
                    if (screenState.equals("0") ){ //竖屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
                    }else {//横屏
                           setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                }
            });
        }

        /**
         * 更新顶部状态栏颜色
         * @param statusColor
         */
        @JavascriptInterface
        public void updateTopColo(final String statusColor) {
            // Light status-bar icons are used on a dark colour. The bar itself stays transparent
            // over viewstatusBar, with dark-mode fonts handled by ImmersionBar.
            Timber.d("statusBarColor:"+statusColor);
            ShowWebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!StatusBarIconUtils.isLightColor(Color.parseColor(statusColor))){
                        StatusBarIconUtils.setLightIcons(ShowWebActivity.this, true);
                    }else {
                        StatusBarIconUtils.setLightIcons(ShowWebActivity.this, false);
                    }
                    /**
                     * 沉浸式
                     */
                    ImmersionBar immersionBar =ImmersionBar.with(ShowWebActivity.this);
                    immersionBar.keyboardEnable(true);
                    immersionBar.statusBarColor(R.color.transparent);
                    immersionBar.statusBarDarkFont(true);
                    immersionBar.autoDarkModeEnable(true);
                    immersionBar.statusBarView(viewstatusBar);
                    immersionBar.init();
                }
            });
        }



    }
    /**
     * Diverts phone, payment and PDF links to native handlers and leaves all other URLs to the
     * jsbridge client.
     */
    public class CustomWebViewClient extends BridgeWebViewClient {

        public CustomWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * Returning true stops the WebView from loading the URL. Any intercepted navigation also
         * dismisses the loading dialog.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
            if (loadingDialog!=null){
                loadingDialog.dismiss();
            }
            Timber.d(urlStr);
            if (urlStr.startsWith("tel:")) {
                ShowWebActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)));
                return true;
            }
            if (urlStr.startsWith("weixin://wap/pay?")) {
                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlStr));
                ShowWebActivity.this.startActivity(intent);
                return true;
            }
            // Only lower-case and all-capital endings match; ".Pdf" goes on to super.
            if (urlStr.endsWith(".pdf")||urlStr.endsWith(".PDF")){
                Intent intent = new Intent(ShowWebActivity.this, PDFActivity.class);
                intent.putExtra("pdf", urlStr);
                intent.putExtra("isShowShareIcon", false);
                ShowWebActivity.this.startActivity(intent);
                return true;
            }

            //处理支付宝H5支付问题
            if (urlStr.startsWith("alipays:") || urlStr.startsWith("alipay")) {
                // startsWith("alipay") also covers "alipays:". When no app takes the intent,
                // startActivity throws and a dialog offers the download page instead.
                try {
                    ShowWebActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlStr)));

                } catch (Exception e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowWebActivity.this);
                    builder.setMessage("未检测到支付宝客户端，请安装后重试。");
                    builder.setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri alipayUrl = Uri.parse("https://d.alipay.com");
                            ShowWebActivity.this.startActivity(
                                    new Intent("android.intent.action.VIEW", alipayUrl));
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.show();

                }
                return true;
            }
            //处理银联支付
            if (urlStr.startsWith("upwrp://")) {
                // A successful launch does not return here, so the URL still reaches super. A
                // failed launch returns false and lets the WebView try to load it.
                Uri uri = Uri.parse(urlStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    ShowWebActivity.this.startActivity(intent);
                } catch (Exception e) {
                    return false;
                }
            }

            /**
             * 其余的情况交给父类处理
             */
            return super.shouldOverrideUrlLoading(webView, urlStr);
        }
        /**
         * Also enables video capture on the face-recognition page, and records supplierCode from
         * the URL.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            if (url.contains("/jumpRabbitProd/faceRecognition")){ //在人脸认证界面，支持录视频
                videoCameraEnabled=true;
            }
            if (null !=url && url.contains("supplierCode")){
                // Example: ".../p?a=1&supplierCode=YGRS&b=2" gives "supplierCode=YGRS", with the
                // key kept. With no later '&', the slice runs to the end of the URL.
                int start = url.indexOf("supplierCode=");
                if (start >= 0) {
                    int end = url.indexOf("&", start);
                    supplierCode = url.substring(start, end < 0 ? url.length() : end);
                }
            }
            // Lets BridgeWebViewClient do its own page-finished work before the loading dialog is
            // dismissed.
            super.onPageFinished(webView, url);
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

        }

        /**
         * Any certificate error cancels the request, so the page does not load.
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * A load error shows the error panel, whose retry reloads the page.
         */
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            ShowWebActivity.this.showNetError(false);
        }
    }


    /**
     * Back presses that reach this method go through the same checks as the toolbar button.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * The no-network back icon always closes the screen; ids without a case do nothing.
     */
    @OnClick({R.id.img_left_back, R.id.ivNotNetLeftBack,R.id.iv_close, 2131362850})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left_back:
                handleBackPress();
                break;
            case R.id.ivNotNetLeftBack:
                finish();
                break;
            // With a backUrl waiting, the close icon opens the last built dialog; otherwise it
            // closes the screen.
            case R.id.iv_close:
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(backUrl)){
                    confirmDialog.show();
                }else {
                    finish();
                }
                break;
        }
    }
    @Override
    public void killMyself() {
        this.finish();
    }



    /**
     * Loads the received string directly as a URL in the WebView.
     */
    @Override
    public void showSmsCode(final String mbCode) {
        try {
            webView.loadUrl(mbCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares only a local image: the type is null, so no type extra is added, and the texts are
     * empty.
     */
    @Override
    public void showMessageText(String imagePath) {
        shareContent(null, "", "", "", "", imagePath);
    }

    /**
     * First settles the chooser callbacks on cancel and handles result code 300. It then
     * dispatches on the request code, and finally handles request 10000 in a separate block.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String filePath="";
        // Answering with null closes the page's pending chooser and lets it open a chooser again.
        if (resultCode == Activity.RESULT_CANCELED){
                if (uploadCallback !=null){
                    uploadCallback.onReceiveValue(null);
                    uploadCallback =null;
                }

                if (uploadCallbackLollipop !=null){
                    uploadCallbackLollipop.onReceiveValue(null);
                    uploadCallbackLollipop =null;
                }
        }else {
            // Result code 300 carries a backToUrl extra that is loaded once and then cleared.
            if (resultCode==300){ //成功返回的 刷新页面处理
                goBackUrl = intent.getStringExtra("backToUrl");
                if (!TextUtils.isEmpty(goBackUrl)){
                    webView.loadUrl(goBackUrl);
                    goBackUrl = "";
                }
            }
        }

        if (requestCode == 899) { // 拍照回调给file处理
            if (resultCode == RESULT_OK) {
                //返回的是一个list
                List<MediaEntity> resultList = Phoenix.result(intent);
                System.out.println(resultList.size());
                if (resultList.size() > 0) {
                    // Despite its name, hasCompressPath is true when the compress path is empty,
                    // and then the local path is used.
                    boolean hasCompressPath = TextUtils.isEmpty(resultList.get(0).getCompressPath());
                    String path = hasCompressPath ? resultList.get(0).getLocalPath() : resultList.get(0).getCompressPath();
                    Timber.d("压缩了没？" + TextUtils.isEmpty(resultList.get(0).getCompressPath()));
                    mPresenter.doParseFile2Base64(path);
                }
            }
        } else if ( requestCode ==898 && resultCode==RESULT_OK){
            // A "path" extra takes precedence over the picker result. Picker paths are used only
            // if the file exists.
            if (null != intent && intent.hasExtra("path")){
                String filePath2 = intent.getStringExtra("path");
                mPresenter.doParseFile2Base64(filePath2);
                return ;
            }
            //返回的是一个list
            List<MediaEntity> resultList = Phoenix.result(intent);
            System.out.println(resultList.size());
            if (resultList.size() > 0) {
                boolean hasCompressPath = TextUtils.isEmpty(resultList.get(0).getCompressPath());
                String path = hasCompressPath ? resultList.get(0).getLocalPath() : resultList.get(0).getCompressPath();

                File file = new File(path);
                if (file.exists()) {
                    String absolutePath = file.getAbsolutePath();
                    mPresenter.doParseFile2Base64(absolutePath);
                }
            }
        } else if (requestCode == 999&& resultCode==RESULT_OK) { // 选择多个文件
            // Each picked item gives its compressed path, or its local path when none, and the
            // whole list is converted to Base64 together.
            List<MediaEntity> resultList = Phoenix.result(intent);
            System.out.println(resultList.size());
            List<String> pathlist = new ArrayList<>();
            pathlist.clear();
            if (resultList.size()>0){
                for (MediaEntity  mediaEntity : resultList){
                    String path = TextUtils.isEmpty(mediaEntity.getCompressPath())?mediaEntity.getLocalPath():mediaEntity.getCompressPath();
                    pathlist.add(path);
                }

                mPresenter.doParseFileList2Base64(pathlist);
            }

        }else if (requestCode == 897&& resultCode==RESULT_OK) { // 支持多个文件
            // Handled the same way as request 999; these are the picks from callSetImgPathList.
            List<MediaEntity> resultList = Phoenix.result(intent);
            System.out.println(resultList.size());
            List<String> pathlist = new ArrayList<>();
            pathlist.clear();
            if (resultList.size()>0){
                for (MediaEntity  mediaEntity : resultList){
                    String path = TextUtils.isEmpty(mediaEntity.getCompressPath())?mediaEntity.getLocalPath():mediaEntity.getCompressPath();
                    pathlist.add(path);
                }

                mPresenter.doParseFileList2Base64(pathlist);
            }

        }else if (requestCode == 799&& resultCode==RESULT_OK) { // 手机的所有联系人
            // getPhoneContacts returns the name at index 0 and the number at index 1. The single
            // contact is sent to the page as a one-element JSON list.
            if (null != intent) {
                Uri contactData = intent.getData();
                String[] datas = mPresenter.getPhoneContacts(contactData);
                if (null != datas) {
                    String name = datas[0];
                    String number = datas[1];
                    com.jess.arms.utils.ContactUtils.Contact bean = new com.jess.arms.utils.ContactUtils.Contact(name, number);
                    List<com.jess.arms.utils.ContactUtils.Contact> contactInfos = new ArrayList<>();
                    contactInfos.clear();
                    contactInfos.add(bean);
                    String contLists = gson.toJson(contactInfos);
                    mPresenter.sendContract2H5(contLists);
                }
            }
        }else if (requestCode == 700&& resultCode==RESULT_OK) {

            // Converts the image path from the "pic" extra to Base64.
            if (intent.hasExtra("pic")){
                String filePath3 = intent.getStringExtra("pic");
                mPresenter.doParseFile2Base64(filePath3);
            }
        }else if(requestCode == 10303 && resultCode == RESULT_OK){ // 视频录像结果处理

            // Passes the recorded file to the waiting chooser as a one-element file Uri array.
            String filePath4 = intent.getStringExtra("filepath");
            if (filePath4!=null){
                File file = new File(filePath4);
                Uri uri[] = new Uri[1];
                uri[0]= Uri.fromFile(file);
                if(uploadCallbackLollipop != null){
                    uploadCallbackLollipop.onReceiveValue(uri);
                    uploadCallbackLollipop = null;
                }
            }
        }
        // Results of openGallery. Only the path of the last picked item is kept.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            if ((uploadCallback != null) || (uploadCallbackLollipop != null)) {
                List<MediaEntity> resultList = Phoenix.result(intent);
                if (null != resultList && resultList.size() > 0) {
                    for (MediaEntity mediaEntity : resultList) {
                        Timber.d(new Gson().toJson(resultList));
                        filePath = TextUtils.isEmpty(mediaEntity.getCompressPath()) ? mediaEntity.getLocalPath() : mediaEntity.getCompressPath();
                    }
                }
                // When no item was picked, filePath stays "" and the file does not exist, so
                // result stays null and the chooser receives an array holding null.
                Uri result = null;
                File file = new File(filePath);
                if (file.exists()) {
                    result = Uri.fromFile(file);
                }

                if (uploadCallbackLollipop != null) {
                    onFileChosen(requestCode, resultCode, result);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        }
    }
    /**
     * Reuses this screen for a new loadurl. Unlike initData, WEB_URL is not prepended, so the
     * value must already be a full URL.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if(intent.hasExtra("loadurl")||!TextUtils.isEmpty(intent.getStringExtra("loadurl"))){
                loadUrl = intent.getStringExtra("loadurl");
                if (loadUrl.startsWith("http")||loadUrl.length()>7){
                    loadUrl = intent.getStringExtra("loadurl");
                }
                webView.loadUrl(loadUrl);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The WebView is first removed from its parent, then stopped, paused, stripped of history and
     * destroyed. It is nulled so later callbacks can tell it is gone.
     */
    @Override
    protected void onDestroy() {
        if (null!=frameLayout){
            frameLayout.removeAllViews();
        }
        if (webView!=null){
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.destroy();
            webView=null;
        }
        frameLayout=null;
        super.onDestroy();
    }

    /**
     * h5 分享弹框回调
     *
     * @param shareEvent
     */
    @Subscriber(tag = "webshare")
    public void onEvent(Object shareEvent) {
        // Sends the share event to tracking, then picks point and videoExpId from the URL and the
        // source. Example: /middlePage from "collect" gives point 9 with productInfo.getId().
        if (shareEvent instanceof ShareEventBean) {
            ShareEventBean mShareEvent = (ShareEventBean) shareEvent;
            if (webView != null) {
                mPresenter.starEvent(6,mShareEvent.getType(),mShareEvent.getTitle(),"分享"+title);
            }
            // If no branch matches, point keeps the value from the intent or from an earlier
            // event.
            if (loadUrl.contains("/diagnosis")){
                point =3;
            }else if (loadUrl.contains("/middlePage")){
                point =9;
                if ("collect".equals(identification)){
                    videoExpId = productInfo.getId();
                }else if ("microShop".equals(identification)){
                    videoExpId = productInfo.getProductId();
                }else  if (!com.jess.arms.utils.ArmsUtils.isNull(productInfo.getTpId())){
                    videoExpId = Integer.valueOf(productInfo.getTpId());
                }
            }else if ("microShop".equals(identification)){
                point =8;
            }

            mPresenter.buriedPoint(2,point,videoExpId,"");
        }
    }
    @Subscriber(tag = "pro_request")
    public void onEventShare(Object shareEvent) {
        // Each ManagerData event posted under "pro_request" is recorded as buriedPoint(2, 2, -1,
        // "").
        if (shareEvent instanceof ManagerData) {
            mPresenter.buriedPoint(2,2 ,-1,"");
        }
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout provides frameLayout, into which initData adds the WebView.
        return R.layout.activity_show_web;
    }

    /**
     * Copies the extras into fields, records an entry tracking event, then creates the WebView,
     * loads the page and shows the loading dialog. An exception here skips the steps after it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        try {
            if (getIntent().hasExtra("loadurl")) {
                loadUrl = getIntent().getStringExtra("loadurl");
                // The test is contains, not startsWith. Example: "/middlePage?id=5" becomes
                // WEB_URL + "/middlePage?id=5", while any value with "http" in it is used as
                // given.
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(loadUrl)&&!loadUrl.contains("http")){
                    loadUrl =getResources().getString(R.string.WEB_URL)+loadUrl;
                }
                identification =  getIntent().getStringExtra("identification");
                showTitle = getIntent().getBooleanExtra("isShowTitle",false);
                title = getIntent().getStringExtra("title");
                busiOrg =  com.jess.arms.utils.DataHelper.getString(ShowWebActivity.this,"busiOrg");
                // The default of 0 only applies when the extra exists with another type, because
                // of the hasExtra check.
                if (getIntent().hasExtra("videoExpId")){
                    videoExpId =  getIntent().getIntExtra("videoExpId",0);
                }
                if (getIntent().hasExtra("productInfo")){
                    ProduceResponse.ContentResponse  productInfo =(ProduceResponse.ContentResponse) getIntent().getExtras().getSerializable("productInfo");
                }
                // The JSON is kept for the page and also parsed for videoExpId.
                if (getIntent().hasExtra("productInfoJson")){
                    productInfoJson = getIntent().getStringExtra("productInfoJson");
                    productInfo =  gson.fromJson(productInfoJson, ProductInfo.class);
                }
                if (getIntent().hasExtra("comColId")){
                    comColId = getIntent().getIntExtra("comColId",-1);
                }

                if (getIntent().hasExtra("posterInfo")){
                    posterInfo = getIntent().getStringExtra("posterInfo");
                }
                if (getIntent().hasExtra("posterList")){
                    posterList = getIntent().getStringExtra("posterList");
                }
                if (getIntent().hasExtra("recommendCode")){
                    recommendCode = getIntent().getStringExtra("recommendCode");
                }
                // point defaults to 1 and operationType to 3. Example: point 2 on a plain URL
                // first sends buriedPoint(1, 2, -1, ""), then buriedPoint(3, 2, videoExpId, "").
                if (getIntent().hasExtra("point")){ // 埋点
                     point = getIntent().getIntExtra("point",1);
                     int buriedpoint = getIntent().getIntExtra("operationType",3);
                    if (!com.jess.arms.utils.ArmsUtils.isEmpty(loadUrl)){
                        if (loadUrl.contains("/diagnosis")){
                            point=3; //诊断分析
                        }else if (loadUrl.contains("/middlePage")){
                            if (null !=productInfo ){
                                if ("collect".equals(identification)){
                                    videoExpId = productInfo.getId();
                                }else if (!com.jess.arms.utils.ArmsUtils.isNull(productInfo.getTpId())){
                                    videoExpId = Integer.valueOf(productInfo.getTpId());
                                }
                            }
                            point=9;
                        }else if (point == 2){
                            mPresenter.buriedPoint(1,point,-1,"");
                        }
                    }
                    mPresenter.buriedPoint(buriedpoint,point,videoExpId,"");

                }
                // Without this extra, insureId keeps its starting value of 0.
                if (getIntent().hasExtra("insureId")){
                    insureId = getIntent().getIntExtra("insureId",-1);
                   productType = getIntent().getIntExtra("productType",-1);
                    policyStatus = getIntent().getIntExtra("policyStatus",-1);
                }
                if (getIntent().hasExtra("reminderGson")){
                    reminderGson = getIntent().getStringExtra("reminderGson");
                }
                setTitle(title);
            }
             // Everything that uses webView, including initWebView and the bridge methods, depends
             // on this line having run.
             webView = new BridgeWebView(ShowWebActivity.this);
            frameLayout.addView(webView);
            if (showTitle){
                mLinearTitle.setVisibility(View.VISIBLE);
            }
            initWebView();
            // Shown after loading starts; onPageFinished or a URL override dismisses it.
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Injects the presenter through the Dagger component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShowWebComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectShowWebActivity(this);

        // The shared Gson and image loader come from the app-wide component.
        gson = appComponent.gson();
        imageLoader = appComponent.imageLoader();

    }
    /**
     * 调起分享框
     *
     * @param logoUrl 显示在分享面板上的logo url,也是分享内容显示在微信卡片上的logo
     * @param imgPath 本地微信分享图片路径,没有可传空
     */
    private void shareContent(String type, String title, String content, String link, String logoUrl, String imgPath) {
        // Delegates with no button titles.
        shareContentWithExtras(type, title, content, link, logoUrl, imgPath, null);
    }

    /**
     * Builds the extras for ShareDialogActivity. The type and logo are added only when they are
     * not empty, imagePath and arr only when they are not null; title, content and url are always
     * added.
     */
    private void shareContentWithExtras(String type, String title, String content, String link, String
            logoUrl, String imgPath, String[] titles) {
        try {
            Intent mShareIntent = new Intent(this, ShareDialogActivity.class);
            if (!TextUtils.isEmpty(type)) {
                mShareIntent.putExtra("type", type);
            }

            mShareIntent.putExtra("title", title);
            mShareIntent.putExtra("content", content);
            mShareIntent.putExtra("url", link);
            if (null != logoUrl && !(logoUrl.length() <= 0)) {
                mShareIntent.putExtra("logo", logoUrl);
            }
            if (null != imgPath) {
                mShareIntent.putExtra("imagePath", imgPath);
            }
            if (null != titles) {
                mShareIntent.putExtra("arr", titles);
            }
            startActivity(mShareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only request 10000 is handled: the single Uri, possibly null, is wrapped in a one-element
     * array and the callback is cleared.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChosen(int requestCode,int resultCode,  final Uri result)
    {
        switch (requestCode)
        {
            case 10000:
                if(uploadCallbackLollipop != null)
                {
                    uploadCallbackLollipop.onReceiveValue( new Uri[] {result});
                    uploadCallbackLollipop = null;
                }
                break;
            default:
                break;
        }
    }
    /**
     * Opens the media picker for one item with request 10000, whose result answers the pending
     * chooser callback.
     */
    private void openGallery() {
        // 打开相册
        mPresenter.openGallary(PhoenixOption.TYPE_PICK_MEDIA, 1, true, false, 500, 10000);
    }

    /**
     * leftText labels the negative button and rightText the positive one. Positive only dismisses;
     * negative hides the close icon and then loads url, or finishes when url is empty.
     */
    private void showConfirmDialog(String leftText, String rightText, String message, final String url) {
        confirmDialog = new CommonDialog(ShowWebActivity.this);
        confirmDialog.setMessage(message)
                .setPositive(rightText,getColor(R.color.txt_color_2e50ff))
                .setNegtive(leftText).setTitle("提示");
        confirmDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                confirmDialog.dismiss();
            }
            @Override
            public void onNegtiveClick() {
                confirmDialog.dismiss();
                if (null != iv_close){
                    iv_close.setVisibility(View.GONE);
                }
                if (!com.jess.arms.utils.ArmsUtils.isEmpty(url)){
                    webView.loadUrl(url);
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * Shows the robot hint at the top right of v. A tap on the text closes it, and so does a touch
     * outside.
     */
    private void showRobotHint(View v,String message){
        robotHintPopup = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popwindow_robot_hint)
                .setAnimationStyle(R.style.pop_anim)
                .setBackGroundLevel(1.0f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_hint = view.findViewById(R.id.tv_hint);
                        tv_hint.setText(message);
                        tv_hint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                robotHintPopup.dismiss();
                            }
                        });
                    }
                })
                .setOutsideTouchable(true)
                .create();
        robotHintPopup.showAtLocation(v, Gravity.TOP | Gravity.RIGHT,0,0);
    }

    /**
     * Consumes both the down and the up event of the back key and handles only the up event, so
     * one press runs handleBackPress exactly once.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//按返回键
            if (event.getAction() == KeyEvent.ACTION_UP) {
                handleBackPress();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Hosts the popups and dialogs that the PermissionView contract asks for.
     */
    @Override
    public AppCompatActivity providePopupDialog() {
        return this;
    }

    /**
     * Returns the RxPermissions instance used for the permission requests made through this view.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return permissions;
    }
}
