/*
 * Builds Retrofit service proxies and RxCache providers on first request and keeps them per
 * interface class in one map, so later calls return the same instance.
 */
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each service once and keeps it.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final RxCache rxCache;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // synchronized makes the lookup and creation one step, so concurrent first calls build
        // only one proxy.
        return (T) services.computeIfAbsent(service, retrofit::create);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        return (T) services.computeIfAbsent(cache, rxCache::using);
    }
}
