/*
 * Fetches product lists and message data from the product service and posts statistic events to
 * the message service. It gets each Retrofit service from the repository manager. Most methods
 * return the service Observable unchanged. loadBaseMsg and queryMsgData instead pass the network
 * Observable through an RxCache provider keyed by page number and account. That entry is evicted
 * whenever the network is available, so online calls refetch and offline calls fall back to the
 * stored reply. The Application is field-injected after the constructor runs and is read only
 * inside the calls.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProduceModel2;
import cn.com.miratix.ruyibao.mvp.model.cache.MsgDataCache;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;
import com.jess.arms.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.Reply;

import javax.inject.Inject;

public class ProduceModel extends BaseModel implements ProduceModel2 {

    /**
     * Supplies network state, stored preferences, account id and app version to the calls below;
     * it is set by injection after the constructor, so it is not available during construction.
     */
    @Inject
    Application application;

    @Inject
    public ProduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ProduceResponse> loadProduce(BaseRequest request) {
        // The Retrofit Observable is cold, so no request is sent until a subscriber subscribes,
        // and request errors go to that subscriber.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryRecommendProducts(request);
    }

    @Override
    public Observable<BaseMsgDataResponse> loadBaseMsg(BaseRequest request) {
        // Route the request through the cache provider, keyed by page number and account
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProducts(request))
                .flatMap(new Function<Observable<BaseMsgDataResponse>, ObservableSource<BaseMsgDataResponse>>() {
                    @Override
                    public ObservableSource<BaseMsgDataResponse> apply(Observable<BaseMsgDataResponse> datas) throws Exception {
                        // This runs at subscription time, because the flatMap body only runs once
                        // the wrapped Observable is emitted. When it is true, EvictDynamicKeyGroup
                        // drops the entry for this key group, so the network result is fetched and
                        // stored again.
                        boolean isNetWork = NetworkUtils.isNetworkAvailable(application);
                        // An absent account id becomes an empty key, so every request with no
                        // account id shares one entry per page.
                        String userNum = request.getAccountId() == null ? "" : request.getAccountId();
                        // Example: page 2 for account A while online evicts group (2, A), loads
                        // from the network and caches the result; the same call offline returns
                        // the reply stored for (2, A).
                        return mRepositoryManager.obtainCacheService(MsgDataCache.class).cacheProducts(datas, new DynamicKeyGroup(request.getPageNo(), userNum), new EvictDynamicKeyGroup(isNetWork))
                                .map(new Function<Reply<BaseMsgDataResponse>, BaseMsgDataResponse>() {
                                    @Override
                                    public BaseMsgDataResponse apply(Reply<BaseMsgDataResponse> bean) throws Exception {
                                        // Unwraps the Reply so callers get only the response and
                                        // cannot tell whether it came from the cache or the
                                        // network.
                                        return bean.getData();
                                    }
                                });
                    }
                });
    }


    @Override
    public Observable<BaseResponse> saveDetails(int type, String pageName, String pageTitle, String eventName, int elementId) {

        // Gathers the common event fields: device model, manufacturer, OS version and network type
        // from NetworkTypeUtils, the mobile number and busiOrg from stored preferences, and the
        // account id and app version from the Application.
        StartEventRequest request = new StartEventRequest();
        request.setType(type);
        request.setPageName(pageName);
        request.setPageTitle(pageTitle);
        request.setMobile(DataHelper.getString(application, "userphone"));
        request.setOs("AndroidOS");
        request.setRecommender("");
        request.setBusiOrg(DataHelper.getStringOrDefault(application, "busiOrg", ""));
        request.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        request.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        request.setAccoountId(StatusUtils.getAccountId(application));
        request.setBusiOrg(DataHelper.getString(application, "busiOrg"));
        request.setAppVersion(AppUtils.getVersionName(application));

        request.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        request.setDevice(NetworkTypeUtils.getInstance().getManufacturer());

        request.setElementId(elementId);
        request.setElementName(eventName);
        // type chooses which single flag field is set to 1. Type 1 also sends the stored isFirst
        // flag as 1 or 0. A type outside 1 to 6 sends only the common fields with no flag.
        if (type == 1) {
            request.setIsFirst(DataHelper.getBoolean(application, "isFirst") ? 1 : 0);
            request.setBootType(1);
        } else if (type == 2) {
            request.setShutdownType(1);
        } else if (type == 3) {
            request.setIsBackWake(1);
        } else if (type == 4) {
            request.setClickType(1);
        } else if (type == 5) {
            request.setBrowseType(1);
        } else if (type == 6) {
            request.setShareType(1);
        }

        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }

    @Override
    public Observable<BaseMsgDataResponse> loadMsgData(BaseRequest request) {
        // Uncached, unlike loadBaseMsg, even though it returns the same response type.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryMutualDatas(request);
    }

    @Override
    public Observable<BaseMsgDataResponse> queryMsgData(BaseRequest request) {

        // Route the request through the cache provider, keyed by page number and account
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProductApi.class).queryOneLevMenus(request))
                .flatMap(new Function<Observable<BaseMsgDataResponse>, ObservableSource<BaseMsgDataResponse>>() {
                    @Override
                    public ObservableSource<BaseMsgDataResponse> apply(Observable<BaseMsgDataResponse> datas) throws Exception {
                        // This uses the same cache scheme as loadBaseMsg, but goes through
                        // cacheOneLevMenus, so its entries stay separate from the product cache
                        // even for the same page and account.
                        boolean isNetWork = NetworkUtils.isNetworkAvailable(application);
                        String userNum = request.getAccountId() == null ? "" : request.getAccountId();
                        return mRepositoryManager.obtainCacheService(MsgDataCache.class).cacheOneLevMenus(datas, new DynamicKeyGroup(request.getPageNo(), userNum), new EvictDynamicKeyGroup(isNetWork))
                                .map(new Function<Reply<BaseMsgDataResponse>, BaseMsgDataResponse>() {
                                    @Override
                                    public BaseMsgDataResponse apply(Reply<BaseMsgDataResponse> bean) throws Exception {
                                        return bean.getData();
                                    }
                                });
                    }
                });


    }

    @Override
    public Observable<ProduceResponse> loadProduceList(BaseRequest request) {
        // This is a plain pass-through with no caching; the caller's request goes to
        // queryNewProducts unchanged.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryNewProducts(request);

    }
}
