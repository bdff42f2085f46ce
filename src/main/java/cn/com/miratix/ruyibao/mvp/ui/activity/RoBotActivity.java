/*
 * Hosts a chat page in a MyWebView and links it to native features. initData creates the web view,
 * adds it to frameLayout and calls initWebView, which installs the "app" JavaScript interface and
 * both clients, then loads HOME_URL. RoBotWebChromeClient drives the top progress bar and hands
 * off to showNetworkState, which shows or hides the error text and fades the bar out.
 * RoBotWebViewClient sends phone links and other hosts to outside apps and reports load errors.
 * Pages and native code share backUrl, the right_iv icon and the web view, and UI work asked for
 * from JavaScript is posted to the UI thread.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.ACache;
import cn.com.miratix.ruyibao.mvp.model.entity.AIBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareBean;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.StatusBarIconUtils;
import com.jess.arms.widget.MyWebView;

import timber.log.Timber;

public class RoBotActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;
    @BindView(R.id.tv_center_badnet)
    TextView mTvCenterBadnet;
    @BindView(R.id.linear_title)
    LinearLayout linear_title;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Not bound from the layout: initData creates it and inserts it into frameLayout, so every
     * method that touches it must run after initData.
     */
    MyWebView webView;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    /**
     * The page sets webCanGoBack through canGoBack; isLoading is cleared when a load reaches 100
     * percent.
     */
    boolean isLoading, webCanGoBack;
    /**
     * One-shot target for the title back button: the page sets it through backToURLString, and
     * onClick loads it once and then resets it to empty.
     */
    private String backUrl = "";


    /**
     * The system back key always closes the screen without walking the web history; only onClick
     * navigates back inside the page.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * True while the final run of the bar to 100 is in progress. Repeated progress reports of 80
     * or more (say 85, 92, 100) therefore start only one three-second animation, and its end
     * callback resets the flag.
     */
    private boolean progressScheduled = false;
    boolean progressStarted;
    /**
     * The start page, and also the reference host: links to any other http or https host leave the
     * app in shouldOverrideUrlLoading.
     */
    private static final String HOME_URL = "https://robot.example/chat";


    /**
     * Offline path: hides the web view and runs the bar to 80 in 500 ms, then to 100 in another
     * 500 ms. Only then does it show the error state through showNetworkState(false).
     */
    private void runProgressAnimation() {
        //显示进度条, 隐藏webView
        webView.setVisibility(View.INVISIBLE);
        if (View.INVISIBLE == mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }
        //执行进度条动画
        mTopProgress.setCurProgress(80, 500, new HProgressBarLoading.OnEndListener() {
            @Override
            public void onEnd() {
                mTopProgress.setCurProgress(100, 500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        showNetworkState(false);
                    }
                });
            }
        });
    }

    private void showNetworkState(boolean isSuccess) {
        // The bound views can already be null when a delayed animation or web callback arrives, so
        // this returns early instead of touching them.
        if (mTopProgress == null) {
            return;
        }
        mTopProgress.setNormalProgress(100);
        // On failure the error text appears, and a tap on it hides the text, shows the web view
        // again and reloads the current page. On success the text is hidden. In both cases the bar
        // is set full and then faded out.
        mTvCenterBadnet.setVisibility(isSuccess ? View.INVISIBLE : View.VISIBLE);
        mTvCenterBadnet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCenterBadnet.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
                webView.reload();
            }
        });
        //开始播放消失的动画
        fadeOutProgress();

    }

    /**
     * A one-second fade from fully opaque to fully transparent.
     */
    private AnimationSet createFadeAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(1000);
        animationSet.addAnimation(fadeOutAnimation);
        return animationSet;
    }

    private void fadeOutProgress() {
        AnimationSet fadeOut = createFadeAnimation(this);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fillAfter the view returns to full opacity when the animation ends, so
                // the bar is made invisible here to keep it hidden.
                if (mTopProgress != null) {
                    mTopProgress.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTopProgress.startAnimation(fadeOut);
    }

    // WebView初始化
    private void initWebView() {
        WebSettings ws = webView.getSettings();

        // Exposes JsBridgeInterface to pages as the global object app, so a page calls, for
        // example, app.copyToClipboard(text).
        webView.addJavascriptInterface(new JsBridgeInterface(), "app");

        ws.setJavaScriptEnabled(true); //启用js交互
        //启用DOM存储API
        ws.setDomStorageEnabled(true);

        // The application cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and stored in the
        // app's cache directory.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachepath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachepath);                    //设置  Application Caches 缓存目录
        webView.getSettings().setAllowFileAccess(true);                         //设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true);                         //设置 Application Caches 缓存是否可用

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        // On API 16 and later, the call inside the version check below runs afterwards and sets
        // this back to false; only older versions keep it true.
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        webView.getSettings().setTextZoom(100);//设置默认大小，百分比
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            //禁止通过file url加载的Javascript跨源访问及读取其他本地文件
            ws.setAllowUniversalAccessFromFileURLs(false);
            ws.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许混合内容
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Any download link is handed through ACTION_VIEW to an outside app instead of being saved
        // by the web view.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        webView.setWebChromeClient(new RoBotWebChromeClient());
        webView.setWebViewClient(new RoBotWebViewClient(webView));
        // The share handler is registered here for the first page, and again in onProgressChanged
        // each time a load reaches 100.
        webView.loadUrl(HOME_URL);
        registerShareHandler();

    }

    /**
     * Extends the jsbridge client so that URLs not handled here still pass through super, where
     * the bridge sees the URLs it uses for messages.
     */
    public class RoBotWebViewClient extends BridgeWebViewClient {
        public RoBotWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Timber.d(url);
            // Returning true stops the web view from loading the tel: URL itself; the ACTION_VIEW
            // handler, such as the dialer, opens it instead.
            if (url.startsWith("tel:")) {//启用系统的电话功能
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            Uri target = Uri.parse(url);
            if (("http".equals(target.getScheme()) || "https".equals(target.getScheme()))
                    && !Uri.parse(HOME_URL).getHost().equals(target.getHost())) {
                //外部站点交给系统浏览器打开
                startActivity(new Intent(Intent.ACTION_VIEW, target));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A reported load error switches straight to the error state, independent of the
            // progress animation.
            showNetworkState(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load; no prompt is shown and the page stays
            // unloaded.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, reloads included, so each page receives the device
            // name before the bridge's own finish handling in super.
            setDeviceInfo();
            super.onPageFinished(view, url);
        }
    }

    /**
     * Returning true from these callbacks tells the web view that the app shows the dialog and
     * will settle the JsResult itself.
     */
    public class RoBotWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(RoBotActivity.this);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            // The alert cannot be dismissed except through its button, so result.confirm() is
            // always what unblocks the page's script.
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(RoBotActivity.this);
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
         * Trace of one load. At 30 the bar is set to 30. At 85 a three-second run to 100 starts
         * and progressScheduled is set. At 100 the share handler is re-registered, the background
         * turns white, right_iv is hidden and isLoading is cleared; the call then returns because
         * a run is already scheduled. When that run ends, showNetworkState(true) hides the error
         * text and fades the bar.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mTopProgress == null) {
                return;
            }
            //网络未连接直接显示网络错误页
            if (!com.jess.arms.utils.NetworkUtils.isNetworkAvailable(RoBotActivity.this)) {
                // While offline, every progress report starts the offline animation again and
                // skips the normal bar update.
                runProgressAnimation();
                return;
            }
            if (View.INVISIBLE == mTopProgress.getVisibility()) {
                mTopProgress.setVisibility(View.VISIBLE);
            }
            progressStarted = true;
            // Transparent while loading so whatever lies behind the web view shows through; this
            // is replaced by white at 100.
            webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            if (newProgress == 100) {
                registerShareHandler();
                webView.setBackgroundColor(getResources().getColor(R.color.white));
                // The share icon is hidden after each finished load and reappears only when the
                // new page calls onClickShare.
                right_iv.setVisibility(View.GONE);
                isLoading = false;
            }
            if (newProgress >= 80) {
                if (progressScheduled) {
                    return;
                }
                mTopProgress.setCurProgress(100, 3 * 1000, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        showNetworkState(true);
                        progressScheduled = false;
                    }
                });
                progressScheduled = true;
            } else {
                mTopProgress.setNormalProgress(newProgress);
            }
        }
    }

    /**
     * Builds the script javascript:setDevice('ANDROID') and runs it through loadUrl, which calls
     * the page's setDevice function. The call is posted to the UI thread because web view methods
     * must run there.
     */
    private void setDeviceInfo() {
        final String pm = "Android";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String call;
                call = String.format("javascript:setDevice('%s')", pm.toUpperCase());
                webView.loadUrl(call);
            }
        });
    }

    /**
     * The page calls the bridge handler onClickShare with JSON share data. The handler shows
     * right_iv and binds a click that parses that data into a ShareBean only when the icon is
     * tapped.
     */
    private void registerShareHandler() {
        webView.registerHandler("onClickShare", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                //显示当前网页的分享按钮

                right_iv.setVisibility(View.VISIBLE);
                right_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Gson gson = new Gson();
                        final ShareBean bean = gson.fromJson(data, ShareBean.class);
                        if (bean != null) {
                            // Sharing goes ahead unless canShare is exactly "0", and a null
                            // canShare also passes; sharing stops when getFirend() returns null.
                            if (!"0".equals(bean.getCanShare()) && bean.getFirend() != null) {
                                RoBotActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent();
                                        intent.setClass(RoBotActivity.this, ShareDialogActivity.class);

                                        intent.putExtra("title", bean.getFirend().getShareTitle());
                                        intent.putExtra("content", bean.getFirend().getShareDescription());
                                        intent.putExtra("url", bean.getFirend().getShareURL());
                                        // The logo extra is added only for a non-empty image URL;
                                        // otherwise the share screen receives no logo.
                                        if (!TextUtils.isEmpty(bean.getFirend().getShareImageURL())) {
                                            intent.putExtra("logo", bean.getFirend().getShareImageURL());
                                        }
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });

            }
        });
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_web;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntent();

        // The web view must exist before initWebView configures and loads it. Index 0 places it
        // beneath the other children already in frameLayout, so they draw on top of it.
        webView = new MyWebView(this);
        frameLayout.addView(webView, 0);

        initWebView();

        // Dark status bar icons over a transparent status bar; keyboardEnable(true) here is
        // switched off again if the page calls processHTML.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(true, 1.0f);
        immersionBar.statusBarColor(R.color.colorPrimary);
        immersionBar.transparentStatusBar();
        immersionBar.autoDarkModeEnable(true);
        immersionBar.init();

        initTitleBar(true);
        setTitle("叮小保");
        tvTitle.setTextSize(18f);
        tvTitle.setTextColor(getResources().getColor(R.color.txt_color_303133));
    }

    /**
     * Always shows the title bar on a white background; the show argument does not change what it
     * does.
     */
    public void initTitleBar(boolean show) {
        linear_title.setVisibility(View.VISIBLE);
        linear_title.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Title back button: with web history and a pending backUrl, the first tap loads backUrl and
     * clears it, and the next tap goes back normally. With no history the screen closes.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_left_back) {
            if (webView.canGoBack()) {
                if (!TextUtils.isEmpty(backUrl)) {
                    webView.loadUrl(backUrl);
                    backUrl = "";
                } else {
                    webView.goBack(); // goBack()表示返回WebView的上一页面
                }
            } else {
                finish();
            }

        }
    }

    /**
     * These methods are called from the web view's JavaScript thread, not the UI thread, so those
     * that touch views post their work with runOnUiThread.
     */
    private class JsBridgeInterface {
        @android.webkit.JavascriptInterface
        public void processHTML(final String color) {
            Timber.d("color:====>" + color);
            // A non-empty color string from the page becomes the status bar color; a string
            // ImmersionBar cannot parse throws, and the catch only logs it.
            if (!TextUtils.isEmpty(color)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ImmersionBar immersionBar = ImmersionBar.with(RoBotActivity.this);
                            immersionBar.keyboardEnable(false);
                            immersionBar.statusBarDarkFont(true, 1.0f);
                            immersionBar.statusBarColor(color);
                            immersionBar.transparentStatusBar();
                            immersionBar.autoDarkModeEnable(true);
                            immersionBar.init();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void copyToClipboard(final String copyKey) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The clip holds the given text under the label "Label" and replaces the
                    // current clipboard content; a centered toast then confirms it.
                    ClipboardManager cmb = (ClipboardManager) RoBotActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", copyKey));
                    ToastUtils.showCenter(RoBotActivity.this, "已复制到剪贴板");
                }
            });
        }

        @JavascriptInterface
        public void canGoBack(final String goBack) {
            Timber.d("canGoBack====>" + goBack);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the exact string "0" means false; any other value, null included, sets
                    // webCanGoBack to true.
                    webCanGoBack = !"0".equals(goBack);
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void setNativeToolbarStatus(final String showStatus, final String showTitle) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is compared against "1", and the second becomes the
                    // screen title.
                    initTitleBar(showStatus.equals("1"));
                    setTitle(showTitle);
                }
            });
        }

        /**
         * onClick loads this URL once, on the next back tap while history exists.
         */
        @android.webkit.JavascriptInterface
        public void backToURLString(String url) {
            //js传入导航条返回的页面
            backUrl = url;
        }

        @android.webkit.JavascriptInterface
        public void doRefresh() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });

        }

        @android.webkit.JavascriptInterface
        public String getValue(String key) {
            // Returns whatever saveValue stored under the same key through ACache.
            return ACache.get(RoBotActivity.this).getAsString(key);
        }

        @android.webkit.JavascriptInterface
        public void saveValue(String saveKey, String saveValue) {
            ACache.get(RoBotActivity.this).put(saveKey, saveValue);
        }

        @JavascriptInterface
        public String getVersionName() {
            // Falls back to "1" when the package lookup fails; otherwise returns the installed
            // versionName.
            String version = "1";
            try {
                PackageManager pm = RoBotActivity.this.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                version = pi.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return version;
        }

        @JavascriptInterface
        public void updateTopColo(final String statusBarColor) {
            Timber.d("statusBarColor:" + statusBarColor);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Dark colors get light status bar icons and light colors get dark ones;
                        // for example "#000000" is not light, so light icons are set.
                        // Color.parseColor throws on an unknown string, and the catch only logs
                        // it.
                        if (!StatusBarIconUtils.isLightColor(Color.parseColor(statusBarColor))) {
                            StatusBarIconUtils.setLightIcons(RoBotActivity.this, true);
                        } else {
                            StatusBarIconUtils.setLightIcons(RoBotActivity.this, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void doShare(final String shareTitle, final String shareContent, final String shareUrl, final String shareImgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(RoBotActivity.this, ShareDialogActivity.class);

                    intent.putExtra("title", shareTitle);
                    intent.putExtra("content", shareContent);
                    intent.putExtra("url", shareUrl);
                    // The logo extra is added only when an image URL is given; title, content and
                    // url are passed on as received.
                    if (shareImgUrl.length() > 0) {
                        intent.putExtra("logo", shareImgUrl);
                    }
                    startActivity(intent);
                }
            });

        }

        /**
         * The page sends JSON describing an icon and a URL. The icon is loaded into right_iv, and
         * if the URL is non-empty, tapping the icon loads it in the web view. This replaces any
         * click listener set by the onClickShare handler, since both use right_iv.
         */
        @JavascriptInterface
        public void accordDiffFunToUrl(final String jqr) {
            Timber.d("jiqiren:" + jqr);
            try {
                RoBotActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Gson gson = new Gson();
                        final AIBean bean = gson.fromJson(jqr, AIBean.class);
                        if (bean != null) {
                            Glide.with(RoBotActivity.this).load(bean.getIconImgUrl()).into(right_iv);
                            if (!TextUtils.isEmpty(bean.getUrlString())) {

                                right_iv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        webView.loadUrl(bean.getUrlString());
                                    }
                                });
                            }

                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
