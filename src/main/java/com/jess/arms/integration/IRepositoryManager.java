package com.jess.arms.integration;

/**
 * Hands out the app's Retrofit services and RxCache providers.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * The RxCache provider of the given interface.
     */
    <T> T obtainCacheService(Class<T> cache);
}
