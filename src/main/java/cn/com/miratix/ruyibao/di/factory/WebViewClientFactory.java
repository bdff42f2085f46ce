package cn.com.miratix.ruyibao.di.factory;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import cn.com.miratix.ruyibao.contract.CooperView;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the bridge WebView client from an injected CooperView.
 */
public final class WebViewClientFactory implements b_2<BridgeWebViewClient> {
    private final a_2<CooperView> viewProvider;

    public WebViewClientFactory(a_2<CooperView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static WebViewClientFactory create(a_2<CooperView> viewProvider) {
        return new WebViewClientFactory(viewProvider);
    }

    /**
     * Static entry point taking the view directly; a null client is declared not allowed.
     */
    public static BridgeWebViewClient provideWebViewClient(CooperView cooperView) {
        return d_2.c(WebModule.provideWebViewClient(cooperView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BridgeWebViewClient get() {
        return provideWebViewClient(viewProvider.get());
    }
}
