// Stand-in for ProgressManager (me.jessyan:progressmanager), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Watches downloads by URL: an OkHttp client set up with {@link #with} reports the bytes of each
 * response whose URL has listeners to those listeners, on the main thread.
 */
public final class ProgressManager {
    private static final int REFRESH_TIME = 150;
    private static ProgressManager instance;

    private final Map<String, List<ProgressListener>> responseListeners = new WeakHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Interceptor interceptor = chain -> wrap(chain.proceed(chain.request()));

    private ProgressManager() {
    }

    public static synchronized ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(interceptor);
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                responseListeners.put(url, list);
            }
            list.add(listener);
        }
    }

    /**
     * Tells the listeners of the URL that its transfer failed outside OkHttp's reading (the id is
     * -1 as no one transfer is meant).
     */
    public void notifyOnErorr(String url, Exception e) {
        for (ProgressListener listener : listenersOf(url)) {
            handler.post(() -> listener.onError(-1, e));
        }
    }

    private ProgressListener[] listenersOf(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            return list == null ? new ProgressListener[0] : list.toArray(new ProgressListener[0]);
        }
    }

    private Response wrap(Response response) {
        // A redirect response is handled like any other here, so listeners on the first URL never
        // see the target's body. The library passes them on to the URL in the Location header.
        ProgressListener[] listeners = listenersOf(response.request().url().toString());
        if (listeners.length == 0 || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(handler, response.body(), listeners, REFRESH_TIME))
                .build();
    }
}
