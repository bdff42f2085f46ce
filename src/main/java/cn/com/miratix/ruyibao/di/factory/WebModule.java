/*
 * Static providers for the cooperation web page: a BridgeWebView built on the view's context, an
 * empty company list, and a BridgeWebViewClient that lets the CooperView claim URLs first.
 */
package cn.com.miratix.ruyibao.di.factory;

import android.webkit.WebView;

import cn.com.miratix.ruyibao.contract.CooperView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import java.util.ArrayList;
import java.util.List;

public abstract class WebModule {
    static BridgeWebViewClient provideWebViewClient(CooperView cooperView) {
        return new BridgeWebViewClient(cooperView.getWebView()) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //计算view的高度
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                // When interceptUrl returns true it is called a second time and that result is
                // returned, so the WebView does not load the URL itself; otherwise
                // BridgeWebViewClient's own handling decides.
                return cooperView.interceptUrl(view, url) ? cooperView.interceptUrl(view, url) :
                        super.shouldOverrideUrlLoading(view, url);
            }

        };
    }

    static BridgeWebView provideWebView(CooperView cooperView) {
        return new BridgeWebView(cooperView.getContext());
    }

    static List<CooperCompanyResponse> provideCooperList() {
        return new ArrayList<>();
    }
}
