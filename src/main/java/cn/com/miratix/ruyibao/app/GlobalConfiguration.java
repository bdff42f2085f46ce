/*
 * Supplies the app-wide network and lifecycle settings through ConfigModule. applyOptions fills
 * the GlobalConfigModule builder with the base URL, a Timber log printer, the request handler and
 * error listener, and the Gson, OkHttp and RxCache options. The three inject methods append this
 * app's callbacks to lists the framework passes in. Every request built from these settings is
 * therefore rewritten by GlobalHttpHandlerImpl and can be resent by TokenInterceptor.
 */
package cn.com.miratix.ruyibao.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.api.ssl.HttpsUtils;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MediaType;
import okhttp3.Request;

import timber.log.Timber;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The framework's logging level is NONE. The custom printer below writes only JSON
        // requests and responses through Timber, and prints nothing for file requests or
        // responses.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // The base URL comes from the HOST_URL string resource. TokenInterceptor appends
        // "/oauth/refreshToken" to the same resource, so both depend on this one value.
        builder.baseurl(context.getString(R.string.HOST_URL));
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        builder.formatPrinter(new FormatPrinter() {


            @Override
            public void printFileRequest(Request request) {

            }
            @Override
            public void printFileResponse(long size, boolean gzip, int code, String message, List<String> urls, String contentType, String content) {

            }


            @Override
            public void printJsonRequest(Request request,String requestBody) {
                Timber.i("==============================================================================");
                Timber.i("url:" + request.url().toString());
                Timber.i("request:" + requestBody);
                Timber.i("==============================================================================");
            }

            @Override
            public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String responseUrl, MediaType contentType, String bodyString, List<String> segmentList, String message, String url) {
                Timber.i("==============================================================================");
                Timber.i("url:" + url);
                Timber.i("jsonResponse:" + bodyString);
                Timber.i("==============================================================================");
            }
        });
        // A cached pool creates threads on demand and reuses idle ones, with no fixed upper limit.
        builder.executorService(Executors.newCachedThreadPool());
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));
        builder.responseErrorListener(new ResponseErrorListenerImpl());
        //配置 Gson
        builder.gsonConfiguration((ctx, gsonBuilder) -> {
            // serializeNulls writes null fields as explicit JSON nulls instead of dropping them.
            // Complex map key serialization writes maps with object keys as arrays of key/value
            // pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });

        builder.retrofitConfiguration((ctx, retrofitBuilder) -> {

        });
        //配置 OkHttpClient
        builder.okhttpConfiguration((ctx, okHttpBuilder) -> {
            // TLS uses the socket factory and trust manager from HttpsUtils, together with its
            // hostname verifier set two lines down, in place of the platform defaults.
            okHttpBuilder.sslSocketFactory(HttpsUtils.getSslSocketFactory(), HttpsUtils.getTrustManager());
            okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
            okHttpBuilder.hostnameVerifier(HttpsUtils.getHostnameVerifier());
            // TokenInterceptor is added as an application interceptor. It sees each call once and
            // may call chain.proceed a second time to resend the request after a token refresh.
            okHttpBuilder.addInterceptor(new TokenInterceptor(ctx));
            // ProgressManager and RetrofitUrlManager each attach their own interceptors to this
            // same builder, to track transfer progress and to switch base URLs at runtime.
            ProgressManager.getInstance().with(okHttpBuilder).build();
            RetrofitUrlManager.getInstance().with(okHttpBuilder);
        });

        //rxcache 的缓存配置
        builder.rxCacheConfiguration((ctx, rxCacheBuilder) -> {
            // RxCache may hand back cached data that has already expired when its loader cannot
            // supply fresh data.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });

        //注入微信
        builder.wxApi(WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false));

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // AppLifecycles 的所有方法都会在基类Application的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacks 的所有方法都会在Activity(包括三方库)的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        // 可以根据不同的逻辑添加n个实现类
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // FragmentLifecycleCallbacks 的所有方法都会在Fragment(包括三方库)的对应的生命周期中被调用,所以在对应的方法中可以扩展一些自己需要的逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
