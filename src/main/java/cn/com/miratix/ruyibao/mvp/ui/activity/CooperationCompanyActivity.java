/*
 * Shows a disclosure screen that pairs a bundled HTML page in a WebView with an expandable list of
 * cooperating companies. initData adds webView to fragmelayout, configures and loads it, sets up
 * the recycler list with a divider and tap handler, and asks the presenter for company data, which
 * comes back through showCooperCompanies. The page calls back through the "App" JavaScript
 * interface, whose resize fits the WebView to the content height, and interceptUrl sends matching
 * links to KeyboardUtils.openBrowser. onDestroy detaches and destroys the WebView.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.contract.CooperView;
import cn.com.miratix.ruyibao.di.DaggerCooperationCompanyComponent;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CooperationCompanyPresenter;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CooperCompanyAdapter;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.widget.swipe.OnItemClickListener;
import com.jess.arms.widget.swipe.SwipeRecyclerView;
import com.jess.arms.widget.swipe.decortion.DefaultItemDecoration;

import java.util.List;

public class CooperationCompanyActivity extends BaseActivity<CooperationCompanyPresenter> implements CooperView {
    /**
     * Returned by getWebView and released in onDestroy.
     */
    BridgeWebView webView;
    private CooperCompanyAdapter adapter;

    @BindView(R.id.fragmelayout)
    FrameLayout fragmelayout;
    @BindView(R.id.rv_company)
    SwipeRecyclerView rv_company;

    /**
     * The list the adapter shows and the tap handler indexes by parent position;
     * showCooperCompanies appends to it.
     */
    List<CooperCompanyResponse> companies;
    /**
     * Installed on webView at the start of initWebView.
     */
    BridgeWebViewClient webViewClient;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCooperationCompanyComponent
                .builder()
                .appComponent(appComponent)
                .cooperationCompanyModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cooperation_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信息披露");
        fragmelayout.addView(webView);
        initWebView();
        rv_company.setLayoutManager(new LinearLayoutManager(this));
        rv_company.addItemDecoration(new DefaultItemDecoration(getColor(R.color.bg_color_f2f3f5),
                ArmsUtils.getScreenWidth(this), 1));

        rv_company.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only parent rows toggle; the item's isExpanded flag is updated before
                // notifyParentChanged so the data stays in step with the adapter's expand state.
                if (adapter.isParentItem(position)) {
                    // Turns the list position into the parent index used for both the adapter
                    // calls and companies.
                    int parentPosition = adapter.parentItemPosition(position);
                    if (adapter.isExpanded(parentPosition)) {
                        companies.get(parentPosition).isExpanded = false;
                        adapter.notifyParentChanged(parentPosition);
                        adapter.collapseParent(parentPosition);
                    } else {
                        companies.get(parentPosition).isExpanded = true;
                        adapter.notifyParentChanged(parentPosition);
                        adapter.expandParent(parentPosition);

                    }

                }

            }
        });
        // The tap listener only reads adapter when a tap arrives, so creating the adapter after
        // registering the listener still works.
        adapter = new CooperCompanyAdapter(this);
        rv_company.setAdapter(adapter);
        // The result arrives later through showCooperCompanies.
        mPresenter.getCooperationCompanyData();
    }

    private void initWebView() {
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true);//是否开启缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);             //调整到适合webView的大小
        webSettings.setAllowUniversalAccessFromFileURLs(true);    //跨源或文件访问
        webSettings.setTextZoom(100);
        webSettings.setAllowUniversalAccessFromFileURLs(false);     //跨源或文件访问
        webSettings.setAllowFileAccessFromFileURLs(false);    //跨源或文件访问
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);    //开启对http和https的混合,默认混合内容不兼容
//       开启js与java的交互
        webView.addJavascriptInterface(this, "App");
        try {
            // Loads a page bundled in the app's assets; a load exception is printed and swallowed.
            webView.loadUrl("file:///android_asset/companyinfo.html");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Context getContext() {
        // Returns the application context, not this activity.
        return getApplicationContext();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public BridgeWebView getWebView() {
        // Exposes the hosted WebView through the CooperView contract.
        return webView;
    }

    @Override
    public boolean interceptUrl(WebView view, String url) {
        // The contains test also covers the equals case. Matching URLs go to KeyboardUtils.openBrowser and are not
        // loaded here. Returning false lets the WebView load the URL itself.
        if (url.equals("http://icid.iachina.cn") || url.contains("http://icid.iachina.cn")) {
            KeyboardUtils.openBrowser(this, url);
            return true;
        }
        return false;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCooperCompanies(List<CooperCompanyResponse> companies) {
        // Only non-empty results are appended, so repeated calls accumulate; the adapter receives
        // the same list instance and is fully refreshed even when nothing was added.
        if (!ArmsUtils.isEmpty(companies))
            this.companies.addAll(companies);
        adapter.setCompanies(this.companies);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Detaches the WebView before stopping and destroying it, as Android expects, then clears
        // both references before super.onDestroy.
        if (fragmelayout != null) {
            fragmelayout.removeAllViews();
        }

        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        fragmelayout = null;
        super.onDestroy();
    }

    /**
     * js调用安卓，来调整webview的大小
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density));
                webView.setLayoutParams(params);
            }
        });
    }
}
