/*
 * Builds the home screen's network requests. Each method fills a fresh parameter map or request
 * object, or forwards the caller's, and returns the Observable from the MainApi or MessageApi
 * service obtained through the repository manager. No request state is kept between calls. The
 * application field is the context for the preference, version and account lookups in getHome,
 * submitFeedback, submitApplication and getShuffText, so it has to be set before those run.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HomeModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeModel extends BaseModel implements HomeModel2 {
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeResponse>> getHome() {
        // A LinkedHashMap keeps insertion order, so appVersion is iterated before busiOrg.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("appVersion", AppUtils.getVersionName(application));
        map.put("busiOrg", DataHelper.getString(application, "busiOrg"));
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getTips(map);
    }

    @Override
    public Observable<BaseResponse<HomeResponse>> getHomeData(HomeRequest homeRequest) {
        // The caller's HomeRequest is forwarded unchanged as the getHomePageInfo body.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getHomePageInfo(homeRequest);
    }

    @Override
    public Observable<BaseResponse> queryHomeStatus() {
        // This call adds no parameters of its own to getMemberInfoStatus.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMemberInfoStatus(new HashMap<>());
    }

    @Override
    public Observable<NotifyCationResponse> getNotifications(BaseRequest request) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .queryUnreadMsgCount(request);
    }

    @Override
    public Observable<BaseResponse> readNotification(String type) {
        // The type argument is sent under the key channel to queryCarInsuranceUrl.
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", type);
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .queryCarInsuranceUrl(map);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(int year, int firstTypeValue, int sourceId, String title) {
        // operationType carries year and moduleType carries firstTypeValue; both are always sent
        // with the stored account id and access token.
        HashMap<String,Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType",year);
        map.put("moduleType",firstTypeValue);
        // -1 marks an absent source: for sourceId -1 the key is left out, while any other value,
        // including 0, is sent.
        if(sourceId != -1){
            map.put("sourceId",sourceId);
        }
        if(!ArmsUtils.isEmpty(title)){
            // The name is sent only when ArmsUtils.isEmpty rejects the title.
            map.put("name", title);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse> submitApplication(int type, String startWay, String activityTitle, String channel, int readTime) {
        // Fills a StartEventRequest with the device, network, account and app details shared by
        // all event types, then sets one type-specific flag chosen by type.
        StartEventRequest request = new StartEventRequest();
        request.setType(type);
        request.setPageName(startWay);
        request.setPageTitle(activityTitle);
        request.setMobile(DataHelper.getString(application,"userphone"));
        request.setOs("AndroidOS");
        request.setRecommender("");
        request.setBusiOrg(DataHelper.getStringOrDefault(application,"busiOrg",""));
        request.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        request.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        request.setAccoountId(StatusUtils.getAccountId(application));
        // This replaces the busiOrg set earlier from getStringOrDefault, so the value sent is what
        // DataHelper.getString returns.
        request.setBusiOrg(DataHelper.getString(application,"busiOrg"));
        request.setAppVersion(AppUtils.getVersionName(application));
        request.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        request.setDevice(NetworkTypeUtils.getInstance().getManufacturer());
        // readTime goes into elementId and channel into elementName.
        request.setElementId(readTime);
        request.setElementName(channel);
        // type selects one flag. 1 sets bootType and isFirst, which is 1 when the stored isFirst
        // boolean is true and 0 otherwise; 2 sets shutdown, 3 back-wake, 4 click, 5 browse and 6
        // share. Any other value sends only the common fields.
        if(type ==1){
            request.setIsFirst(DataHelper.getBoolean(application,"isFirst")?1:0);
            request.setBootType(1);
        }else if(type ==2){
            request.setShutdownType(1);
        }else if(type ==3){
            request.setIsBackWake(1);
        }else if(type ==4){
            request.setClickType(1);
        }else if(type ==5){
            request.setBrowseType(1);
        }else if(type ==6){
            request.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class)
                .sendStatEvent(request);
    }


    @Override
    public Observable<BaseResponse> refreshHome() {
        // Posts an empty map to isWithdrawPasswordSet.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .isWithdrawPasswordSet(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse<List<Object>>> getBannerList() {
        // Posts an empty map to getMemberBankList; the list comes back typed as List<Object>, so
        // callers must cast each element.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMemberBankList(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse<ShuffTextResponse>> getShuffText() {
        // Requests only the first page of up to five messages, with effective set to 1, for the
        // stored account and business org.
        HashMap<String,Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("pageSize",5);
        map.put("pageNo",1);
        map.put("effective",1);
        map.put("busiOrg", StatusUtils.getBusiOrg(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryMarketMessage(map);
    }

    @Override
    public Observable<BaseResponse> clearHomeCache() {
        // Posts an empty map to jumpDmcUrl.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).jumpDmcUrl(new HashMap<>());
    }
}
