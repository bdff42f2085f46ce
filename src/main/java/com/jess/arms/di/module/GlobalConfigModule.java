/*
 * Holds the startup options, fixed once built. Config modules set values on one Builder, build
 * copies them into public final fields, and DaggerAppComponent reads those fields while it
 * constructs the shared objects. Only the log level and the executor get defaults here; every
 * other option stays null when unset, and the component then either skips it or passes it on. The
 * four configuration interfaces are callbacks that receive a library builder after the defaults
 * are applied, so a module can adjust it in place.
 */
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The options a {@link com.jess.arms.integration.ConfigModule} sets for the app-wide objects.
 */
public final class GlobalConfigModule {
    public final String baseUrl;
    public final RequestInterceptor.Level printHttpLogLevel;
    /**
     * No default: with none set, ImageLoader holds a null strategy and its calls throw
     * NullPointerException.
     */
    public final BaseImageLoaderStrategy imageLoaderStrategy;
    /**
     * With no printer set, RequestInterceptor logs nothing, whatever the level.
     */
    public final FormatPrinter formatPrinter;
    public final ExecutorService executorService;
    /**
     * Used in two places: it rewrites each request before sending and post-processes each
     * response.
     */
    public final GlobalHttpHandler globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final RxCacheConfiguration rxCacheConfiguration;
    public final IWXAPI wxApi;

    private GlobalConfigModule(Builder builder) {
        baseUrl = builder.baseUrl;
        // An unset level means ALL, so logging is on by default whenever a printer is set.
        printHttpLogLevel = builder.printHttpLogLevel == null ? RequestInterceptor.Level.ALL : builder.printHttpLogLevel;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        formatPrinter = builder.formatPrinter;
        // An unset executor gets a new cached pool on every build call, so calling build twice
        // creates two pools.
        executorService = builder.executorService == null ? Executors.newCachedThreadPool() : builder.executorService;
        globalHttpHandler = builder.globalHttpHandler;
        responseErrorListener = builder.responseErrorListener;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
        rxCacheConfiguration = builder.rxCacheConfiguration;
        wxApi = builder.wxApi;
    }

    /**
     * The Builder constructor is private, so this is the only way to get a builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * May return a whole RxCache of its own; null keeps the one built from the builder.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    /**
     * Setters overwrite without warning and return the same builder for chaining, so the last
     * value set wins.
     */
    public static final class Builder {
        private String baseUrl;
        private RequestInterceptor.Level printHttpLogLevel;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private FormatPrinter formatPrinter;
        private ExecutorService executorService;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;
        private IWXAPI wxApi;

        private Builder() {
        }

        /**
         * The method name is lower-case, unlike the field; the value is stored as given, without
         * checks.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            this.formatPrinter = printer;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        /**
         * The WeChat API that AppComponent hands out.
         */
        public Builder wxApi(IWXAPI wxApi) {
            this.wxApi = wxApi;
            return this;
        }

        /**
         * Copies the current values, so setter calls made later do not change a module that was
         * already built.
         */
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
