/*
 * Provides the BridgeWebView for the cooperation page: the factory holds a Provider of CooperView,
 * and each get() fetches the view and passes it to WebModule.provideWebView, so each call returns
 * a new BridgeWebView built on the view's context, via Preconditions.checkNotNullWithMessage.
 */
package cn.com.miratix.ruyibao.di.factory;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import cn.com.miratix.ruyibao.contract.CooperView;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class WebViewFactory implements Factory<BridgeWebView> {
    private final Provider<CooperView> viewProvider;

    public WebViewFactory(Provider<CooperView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static WebViewFactory create(Provider<CooperView> viewProvider) {
        return new WebViewFactory(viewProvider);
    }

    public static BridgeWebView provideWebView(CooperView cooperView) {
        return Preconditions.checkNotNullWithMessage(WebModule.provideWebView(cooperView), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BridgeWebView get() {
        return provideWebView(viewProvider.get());
    }
}
