/*
 * Hosts a JavaScript-bridge WebView showing a remote product comparison page and turns the page's
 * native calls into app navigation, sharing and tracking. initData reads the intent extras,
 * possibly appending a uuid query to url, then creates the BridgeWebView, adds it to frameLayout
 * and calls initWebView. initWebView applies the settings, loads the page and registers the two
 * bridge handlers. The nativeJump handler posts a NativeJump event and then closes this screen or
 * returns to MainActivity; nativeShareOne parses the share data, posts a ManagerData event that
 * onEventShare turns into a tracking call, and may start a share through the presenter. onDestroy
 * tears the WebView down.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.ActivityView;
import cn.com.miratix.ruyibao.di.CompareProComponent;
import cn.com.miratix.ruyibao.di.component.DaggerCompareProComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.model.entity.ShareSelectBean;
import cn.com.miratix.ruyibao.mvp.presenter.CompareProPresenter;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ToastUtils;
import com.jess.arms.utils.AppUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CompareProActivity extends BaseActivity<CompareProPresenter> implements ActivityView {

    /**
     * Set only when the intent carries a uuid extra; the same value is appended to url as a query
     * parameter.
     */
    private String uuid;

    /**
     * Built in code in initData rather than bound from the layout, so it stays null until then and
     * is set back to null in onDestroy.
     */
    private BridgeWebView webView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Parses the nativeShareOne payload into a ShareSelectBean.
     */
    Gson gson;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.linear_center_badnet)
    RelativeLayout mLinearCenterBadnet;
    @BindView(R.id.iv_loader)
    ImageView iv_loader;
    @BindView(R.id.tv_center_badnet)
    TextView mTvCenterBadnet;
    @BindView(R.id.top_progress)
    HProgressBarLoading mTopProgress;
    @BindView(R.id.ivNotNetLeftBack)
    ImageView ivNotNetLeftBack;
    /**
     * Taken from the "point" intent extra, default 1, and passed as the second argument of the
     * first buriedPoint call.
     */
    private int point;

    /**
     * Base page address; initData may append a uuid query, so it has to be final before
     * initWebView calls loadUrl.
     */
    private String url = "https://compare.example/product/index";

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        /**
         * 设置缓存用的最大容量
         */
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);

        //设置缓存用的路径
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true);//是否开启缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);             //调整到适合webView的大小
        webSettings.setAllowUniversalAccessFromFileURLs(true);  //跨源或文件访问
        webSettings.setTextZoom(100);
        webSettings.setAllowUniversalAccessFromFileURLs(false);  //跨源或文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);    //跨源或文件访问
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);    //http和https的混合内容按兼容模式处理,不加载http脚本

        // An exception from loadUrl is printed and swallowed, so the bridge handlers below are
        // still registered.
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers the names the page calls through the bridge; neither handler uses its
        // CallBackFunction, so the page gets no reply.
        registerHandlers();
    }

    private void registerHandlers() {
        webView.registerHandler("nativeJump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                handleNativeJump(data);
            }
        });
        webView.registerHandler("nativeShareOne", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The JSON payload is mapped onto ShareSelectBean; its type, title, content, url
                // and logoUrl feed both the share request and the event.
                ShareSelectBean selectBean = gson.fromJson(data, ShareSelectBean.class);
                // Posted before the install check, so onEventShare's tracking call happens even
                // when the share is then refused.
                EventBus.getDefault().post(new ManagerData(), "pro_request");
                // 检测是否安装了微信
                boolean selected = AppUtils.isWeChatInstalled(CompareProActivity.this);
                // Only when AppUtils.isWeChatInstalled passes is the presenter asked to share and
                // a "webshare" ShareEventBean posted; otherwise only a toast is shown.
                if (selected) {
                    mPresenter.intentShare(selectBean.getType(), selectBean.getTitle(), selectBean.getContent(), selectBean.getUrl(), selectBean.getLogoUrl());
                    EventBus.getDefault().post(new ShareEventBean(selectBean.getType(), selectBean.getTitle(), selectBean.getContent()), "webshare");
                } else {
                    ToastUtils.showToast(CompareProActivity.this, "未检测到微信，请安装或更新微信");
                }
            }
        });


    }

    /**
     * Example: "home" posts NativeJump("home") and then calls
     * AppManager.killAll(MainActivity.class); "detail" posts the event and finishes only this
     * activity; the literal string "null" skips the event but still falls into the default branch
     * and finishes.
     */
    private void handleNativeJump(String name) {
        if (!("null".equals(name))) {
            EventBus.getDefault().post(new NativeJump(name), "nativeJump");
        }
        switch (name) {
            case "home":
            case "products":
            case "dynamic":
            case "manage":
            case "member":
                AppManager.getAppManager().killAll(MainActivity.class);
                break;
            default:
                finish();
                break;
        }
    }





    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 0f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        // The "point" extra defaults to 1 when absent.
        String identification = getIntent().getStringExtra("identification");
        point = getIntent().getIntExtra("point",1);
        // Example: with uuid "42" the loaded address is the base url followed by ?uuid=42; without
        // the extra the base is loaded unchanged.
        if (getIntent().hasExtra("uuid")) {
            uuid = getIntent().getStringExtra("uuid");
            url = url + "?uuid=" + uuid;
        }

        // The WebView has to be created and added to frameLayout before initWebView, which
        // dereferences webView.
        webView = new BridgeWebView(this);
        frameLayout.addView(webView);
        initWebView();
        // Reported once per initData with the intent's point value; the other three arguments are
        // fixed.
        mPresenter.buriedPoint(1,point,-1,"");

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Receives only events posted with the "pro_request" tag; the instanceof check limits it to
     * the ManagerData posted by the share handler, which is reported as buriedPoint(2,2,-1,"").
     */
    @Subscriber(tag = "pro_request")
    public void onEventShare(Object event) {
        if(event instanceof ManagerData){
            mPresenter.buriedPoint(2,2,-1,"");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the Dagger component from the app-wide component and a module given this view, then
     * injects this activity, which supplies the mPresenter used by initData and the bridge
     * handlers.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CompareProComponent.CompareProComponentBuilder builder = DaggerCompareProComponent.builder();
        builder.appComponent(appComponent);
        builder.compareProModule(this);
        builder.build().injectCompareProActivity(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_compare_pro;
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }
    /**
     * The WebView is removed from frameLayout before it is stopped, paused and destroyed, because
     * Android expects a WebView to be out of the view hierarchy when destroyed; the references are
     * then cleared before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        frameLayout.removeAllViews();
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        frameLayout = null;
        super.onDestroy();
    }

}
