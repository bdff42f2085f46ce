/*
 * Builds the networking and support objects eagerly in its constructor, in a fixed order: Gson,
 * then the OkHttp client, then Retrofit on top of both, then the RxCache, the repository manager,
 * the error handler and the image loader. Each stage applies the defaults first and then lets the
 * matching configuration callback adjust the builder, so callbacks can override defaults. The
 * built objects are final and shared; appManager, wxApi and executorService are passed through
 * rather than built here.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app-wide objects once, from the options of {@link GlobalConfigModule}.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigModule config;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public DaggerAppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        this.config = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        // Gson is built before Retrofit because GsonConverterFactory below uses this instance, so
        // callback changes also apply to response parsing.
        gson = gsonBuilder.create();

        // These timeouts are only defaults; okhttpConfiguration runs later on the same builder and
        // can replace them.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new RequestInterceptor(config.globalHttpHandler, config.formatPrinter, config.printHttpLogLevel));
        // The handler may rewrite a request (e.g. add common parameters to its body), so it runs
        // before OkHttp fills in the headers (Content-Length) that follow from the body.
        if (config.globalHttpHandler != null) {
            // The request returned by onHttpRequestBefore replaces the original for the rest of
            // the chain.
            okBuilder.addInterceptor(chain -> chain.proceed(config.globalHttpHandler.onHttpRequestBefore(chain, chain.request())));
        }
        if (config.okhttpConfiguration != null) config.okhttpConfiguration.configOkhttp(application, okBuilder);
        okHttpClient = okBuilder.build();

        // Retrofit's builder throws on a null or malformed base URL, so some module must call
        // baseurl.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) config.retrofitConfiguration.configRetrofit(application, retrofitBuilder);

        RxCache.Builder cacheBuilder = new RxCache.Builder();
        // A non-null RxCache returned by the callback is used as is; otherwise the default stores
        // its data in an RxCache folder under the app's cache directory.
        RxCache rxCache = config.rxCacheConfiguration == null ? null : config.rxCacheConfiguration.configRxCache(application, cacheBuilder);
        if (rxCache == null) {
            File cacheDir = new File(application.getCacheDir(), "RxCache");
            // The result of mkdirs is ignored, since it also returns false when the directory
            // already exists.
            cacheDir.mkdirs();
            rxCache = cacheBuilder.persistence(cacheDir);
        }
        repositoryManager = new RepositoryManager(retrofitBuilder.build(), rxCache);
        rxErrorHandler = RxErrorHandler.builder().with(application).responseErrorListener(config.responseErrorListener).build();
        imageLoader = new ImageLoader(config.imageLoaderStrategy);
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        // Comes from AppManager's own static accessor rather than a field, so every caller shares
        // the instance AppManager keeps.
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public IWXAPI wxApi() {
        return config.wxApi;
    }

    @Override
    public ExecutorService executorService() {
        // Never null, because GlobalConfigModule falls back to a cached thread pool.
        return config.executorService;
    }
}
