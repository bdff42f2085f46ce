/*
 * A JsBridge web view whose three constructors all run the same setup, so the settings apply
 * whether the view comes from code or from XML inflation. The setup turns on JavaScript and DOM
 * storage, honours wide viewports and starts pages zoomed out to the view's width.
 */
package com.jess.arms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The app's web view: a JsBridge web view with JavaScript and DOM storage on, that fits pages to
 * its width.
 */
public class MyWebView extends BridgeWebView {
    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The lint warning on enabling JavaScript is suppressed on purpose, since the bridge needs
     * scripts to run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode loads a page at its viewport width and then
        // zooms out so it fits the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
