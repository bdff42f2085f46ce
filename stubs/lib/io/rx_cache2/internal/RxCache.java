// Stand-in for RxCache (com.github.VictorAlbertos.RxCache), which no registry we reach serves.
// Holds only the members the app calls. The real persistence(File, JolyglotGenerics) takes a
// JSON adapter; this one takes only the directory and writes JSON with Gson itself.
package io.rx_cache2.internal;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * Turns an interface of provider methods into a working cache. Each method takes the loader
 * Observable, optionally a DynamicKeyGroup and an EvictProvider, and returns
 * {@code Observable<Reply<T>>} (or {@code Observable<T>}). Fresh cached data is served without
 * calling the loader; otherwise the loader runs and its data is kept in memory and on disk.
 */
public final class RxCache {
    private static final String SEPARATOR = "~";

    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final File directory;
    private final Gson gson = new Gson();
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(boolean useExpiredDataIfLoaderNotAvailable, File directory) {
        this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
        this.directory = directory;
    }

    public <T> T using(Class<T> providers) {
        return providers.cast(Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return providers.getName() + " provider";
                        }
                    }
                    return call(method, args == null ? new Object[0] : args);
                }));
    }

    private Observable<Object> call(Method method, Object[] args) {
        Observable<?> loader = null;
        DynamicKeyGroup key = null;
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKeyGroup) {
                key = (DynamicKeyGroup) arg;
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            } else if (arg != null) {
                throw new IllegalArgumentException(method + ": unsupported argument " + arg.getClass().getName());
            }
        }
        String providerPrefix = encode(method.getName()) + SEPARATOR;
        String id = key == null ? providerPrefix + SEPARATOR
                : providerPrefix + encode(String.valueOf(key.getDynamicKey())) + SEPARATOR + encode(String.valueOf(key.getGroup()));
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? 0 : life.timeUnit().toMillis(life.duration());
        Type[] replyType = replyAndDataType(method);
        boolean wrap = replyType[0] != null;
        Type dataType = replyType[1];
        boolean evict = evictProvider != null && evictProvider.evict();
        // A provider-wide evict drops every entry of the method; a group evict only this entry.
        String evictPrefix = evictProvider instanceof EvictDynamicKeyGroup ? id : providerPrefix;
        Observable<?> source = loader;

        return Observable.defer(() -> {
            Record held = retrieve(id, dataType);
            boolean fresh = held != null && (lifeMillis == 0 || System.currentTimeMillis() - held.savedAt < lifeMillis);
            if (fresh && !evict) {
                return Observable.just(wrap ? new Reply<>(held.data) : held.data);
            }
            if (source == null) {
                return Observable.error(new IllegalStateException("No loader and no cached data for " + method.getName()));
            }
            Record fallback = held != null && (fresh || useExpiredDataIfLoaderNotAvailable) ? held : null;
            return source.map(data -> {
                if (evict) {
                    evict(evictPrefix);
                }
                save(id, data, dataType);
                return wrap ? new Reply<>(data) : data;
            }).onErrorResumeNext((Throwable error) -> fallback == null ? Observable.error(error)
                    : Observable.just(wrap ? new Reply<>(fallback.data) : fallback.data));
        });
    }

    /**
     * [Reply type or null, data type] from a return type of Observable&lt;Reply&lt;T&gt;&gt; or
     * Observable&lt;T&gt;.
     */
    private static Type[] replyAndDataType(Method method) {
        Type returned = method.getGenericReturnType();
        if (!(returned instanceof ParameterizedType)) {
            return new Type[]{null, Object.class};
        }
        Type inner = ((ParameterizedType) returned).getActualTypeArguments()[0];
        if (inner instanceof ParameterizedType && ((ParameterizedType) inner).getRawType() == Reply.class) {
            return new Type[]{inner, ((ParameterizedType) inner).getActualTypeArguments()[0]};
        }
        if (inner == Reply.class) {
            return new Type[]{inner, Object.class};
        }
        return new Type[]{null, inner};
    }

    private synchronized Record retrieve(String id, Type dataType) {
        Record record = memory.get(id);
        if (record != null || directory == null) {
            return record;
        }
        File file = new File(directory, id);
        if (!file.isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            record = new Record(gson.fromJson(json.get("data"), dataType), json.get("savedAt").getAsLong());
            memory.put(id, record);
            return record;
        } catch (IOException | RuntimeException e) {
            // An unreadable entry counts as no entry.
            file.delete();
            return null;
        }
    }

    /**
     * Entries are never trimmed by size here, so the directory grows without bound. The library
     * caps its persistence layer, at 100 MB unless set otherwise, and drops expirable entries
     * beyond that.
     */
    private synchronized void save(String id, Object data, Type dataType) {
        Record record = new Record(data, System.currentTimeMillis());
        memory.put(id, record);
        if (directory == null) {
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("savedAt", record.savedAt);
        json.add("data", gson.toJsonTree(data, dataType));
        try {
            Files.write(new File(directory, id).toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The memory copy still serves this process.
        }
    }

    private synchronized void evict(String prefix) {
        for (Iterator<String> it = memory.keySet().iterator(); it.hasNext(); ) {
            if (it.next().startsWith(prefix)) {
                it.remove();
            }
        }
        File[] files = directory == null ? null : directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(prefix)) {
                    file.delete();
                }
            }
        }
    }

    /** URL-encoding leaves no SEPARATOR and no path separator in a key part. */
    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static final class Record {
        final Object data;
        final long savedAt;

        Record(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        /**
         * The cache, keeping its entries as JSON files in the given directory.
         */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory is null");
            }
            if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("Not a usable directory: " + cacheDirectory);
            }
            return new RxCache(useExpiredDataIfLoaderNotAvailable, cacheDirectory);
        }
    }
}
