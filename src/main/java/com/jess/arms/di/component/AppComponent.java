/*
 * Read-only accessors for objects built once at startup. DaggerAppComponent supplies them, and
 * BaseApplication exposes the instance through getAppComponent, so every screen shares the same
 * instances.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * The app-wide objects that every screen's component takes from.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /**
     * Returns whatever instance the config modules set, or null if none was set.
     */
    IWXAPI wxApi();

    /**
     * The shared executor for background work.
     */
    ExecutorService executorService();
}
