/*
 * Provides the bridge web-view client for the cooperation page: the factory keeps a Provider of
 * CooperView, and each get() fetches the view and passes it to WebModule.provideWebViewClient,
 * returning a new client bound to that view's web view via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import cn.com.miratix.ruyibao.contract.CooperView;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class WebViewClientFactory implements Factory<BridgeWebViewClient> {
    private final Provider<CooperView> viewProvider;

    public WebViewClientFactory(Provider<CooperView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static WebViewClientFactory create(Provider<CooperView> viewProvider) {
        return new WebViewClientFactory(viewProvider);
    }

    public static BridgeWebViewClient provideWebViewClient(CooperView cooperView) {
        return Preconditions.checkNotNullWithMessage(WebModule.provideWebViewClient(cooperView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BridgeWebViewClient get() {
        return provideWebViewClient(viewProvider.get());
    }
}
