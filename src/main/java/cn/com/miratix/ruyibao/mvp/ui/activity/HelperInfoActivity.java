/*
 * Shows an explanation page in a web view: initData picks a title and URL from the intent's type
 * code, then initWebView configures the view and loads that URL. Codes 1 to 7 map to bundled asset
 * pages. Any other code, including the -1 default when no type is passed, takes the URL and title
 * from the htmlurl and title extras.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.MyWebView;

/**
 * @desc 说明页
 */
public class HelperInfoActivity extends BaseActivity {

    @BindView(R.id.webview)
    MyWebView mWebView;
    /**
     * Must be set before initWebView runs, which is why initData calls it last.
     */
    private String url;

    private int type;

    /**
     * 加载资源
     */
    private void initWebView() {
        // 支持内部javascript

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        // 用来启用或禁止WebView访问文件数据
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        mWebView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持自适应屏幕
        // Wide viewport together with overview mode scales the page to fit the screen width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //允许webview对文件的操作
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Fixing the zoom at 100 keeps the system font-size setting from scaling the page text.
        mWebView.getSettings().setTextZoom(100);//正常显示

        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        // Lets an https page load http resources.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        try {
            // 加载需要显示的网页
            mWebView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_result_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // -1 means the intent carries no type extra, which falls through to the final branch.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            setTitle("我的业绩说明");
            url = "file:///android_asset/myResultExplain.html";
        } else if (type == 2) {
            setTitle("团队业绩说明");
            url = "file:///android_asset/teamResultExplain.html";
        } else if (type == 3) {
            setTitle("团队说明");
            url = "file:///android_asset/teamExplain.html";
        } else if (type == 4) {
            setTitle("育成团队说明");
            url = "file:///android_asset/breedTeamExplain.html";
        } else if (type == 5) {
            setTitle("育成业绩说明");
            url = "file:///android_asset/breedPerformanceExplain.html";
        } else if (type == 6) {
            setTitle("计税标准");
            url = "file:///android_asset/taxAssessment.html";
        } else if (type == 7) {
            setTitle("规则说明");
            url = "file:///android_asset/beanRuleExplain.html";
        } else {
            // If either extra is absent, getStringExtra returns null, so url or title is null.
            url = getIntent().getStringExtra("htmlurl");
            setTitle(getIntent().getStringExtra("title"));
        }
        initWebView();
    }

}
