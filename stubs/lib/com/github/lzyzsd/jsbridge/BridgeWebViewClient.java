// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry we reach serves.
// Holds only the members the app calls.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Client that takes the bridge's "yy://" URLs for itself and passes every other URL on. */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String decoded;
        try {
            decoded = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            decoded = url;
        }
        if (decoded.startsWith(BridgeWebView.RETURN_DATA)) {
            webView.handlerReturnData(decoded);
            return true;
        }
        if (decoded.startsWith(BridgeWebView.SCHEME)) {
            // The page says it has queued calls; fetching them needs its script, which is not run here.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
