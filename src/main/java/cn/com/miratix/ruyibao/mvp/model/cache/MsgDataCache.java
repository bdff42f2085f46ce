/*
 * Declares RxCache providers that wrap a source Observable of BaseMsgDataResponse and serve the
 * stored result until its one-day life runs out.
 */
package cn.com.miratix.ruyibao.mvp.model.cache;

import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;

import java.util.concurrent.TimeUnit;

/**
 * 消息数据缓存, 缓存有效期为一天
 */
public interface MsgDataCache {

    /**
     * RxCache keys the entry by the key and group of the DynamicKeyGroup, so each pair is stored
     * separately. An EvictProvider created with true drops the entry and fetches from the source
     * again. The Reply wraps the data together with its source.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseMsgDataResponse>> cacheProducts(Observable<BaseMsgDataResponse> listObservable, DynamicKeyGroup oPage, EvictProvider evictProvider);

    /**
     * Has the same signature and lifetime as cacheProducts. RxCache separates providers by method
     * name, so the two never share entries.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseMsgDataResponse>> cacheOneLevMenus(Observable<BaseMsgDataResponse> listObservable, DynamicKeyGroup oPage, EvictProvider evictProvider);
}
