package cn.com.miratix.ruyibao.di.factory;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import cn.com.miratix.ruyibao.contract.CooperView;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the bridge WebView from an injected CooperView.
 */
public final class WebViewFactory implements b_2<BridgeWebView> {
    private final a_2<CooperView> viewProvider;

    public WebViewFactory(a_2<CooperView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static WebViewFactory create(a_2<CooperView> viewProvider) {
        return new WebViewFactory(viewProvider);
    }

    /**
     * Static entry point taking the view directly; a null WebView is declared not allowed.
     */
    public static BridgeWebView provideWebView(CooperView cooperView) {
        return d_2.c(WebModule.provideWebView(cooperView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BridgeWebView get() {
        return provideWebView(viewProvider.get());
    }
}
