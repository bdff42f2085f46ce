/*
 * Backs the feed screen. It pages recommended posters, searches column content, posts operation
 * records and sends user behaviour events. Most requests are HashMaps holding accountId and
 * accessToken plus paging or record fields. saveDetails instead fills a StartEventRequest with
 * device, network and locally stored user data. loadCompanyColumn sends no credentials at all. The
 * application field feeds StatusUtils, DataHelper, NetworkTypeUtils and AppUtils, and onDestroy
 * clears it.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CompanyDataModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.SearchApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 动态Model
 */
public class DynamicModel extends BaseModel implements CompanyDataModel {
    Application application;
    Gson gson;


    public DynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 动态推荐加载
     */
    @Override
    public Observable<BaseResponse<PostResponse>> loadPost(int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // Page size is fixed at 20, and pageNo is passed through unchanged from the caller.
        params.put("pageSize", 20);
        params.put("pageNo", pageNo);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryHotPosterPictures(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * 记录用户行为事件
     */
    @Override
    public Observable<BaseResponse> saveDetails(int type, String pageName, String pageTitle, String elementName, int sourceId) {
        StartEventRequest startEventRequest = new StartEventRequest();
        startEventRequest.setType(type);
        startEventRequest.setPageName(pageName);
        startEventRequest.setPageTitle(pageTitle);
        startEventRequest.setMobile(DataHelper.getString(application, "userphone"));
        // os is always the constant "AndroidOS" and recommender is always empty. The other fields
        // are read on each call from DataHelper storage and the device and network helpers, so
        // each event reflects the state at the moment it is sent.
        startEventRequest.setOs("AndroidOS");
        startEventRequest.setRecommender("");
        startEventRequest.setBusiOrg(DataHelper.getStringOrDefault(application, "busiOrg", ""));
        startEventRequest.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        startEventRequest.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        startEventRequest.setAccoountId(StatusUtils.getAccountId(application));
        startEventRequest.setBusiOrg(DataHelper.getString(application, "busiOrg"));
        startEventRequest.setAppVersion(AppUtils.getVersionName(application));
        startEventRequest.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        startEventRequest.setDevice(NetworkTypeUtils.getInstance().getManufacturer());
        startEventRequest.setElementId(sourceId);
        startEventRequest.setElementName(elementName);
        // 按事件类型设置对应的标记
        if (type == 1) {
            startEventRequest.setIsFirst(DataHelper.getBoolean(application, "isFirst") ? 1 : 0);
            startEventRequest.setBootType(1);
        } else if (type == 2) {
            startEventRequest.setShutdownType(1);
        } else if (type == 3) {
            startEventRequest.setIsBackWake(1);
        } else if (type == 4) {
            startEventRequest.setClickType(1);
        } else if (type == 5) {
            startEventRequest.setBrowseType(1);
        } else if (type == 6) {
            startEventRequest.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(startEventRequest);
    }

    @Override
    public Observable<BaseResponse> saveRecord(int operationType, int moduleType, int sourceId, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("operationType", operationType);
        params.put("moduleType", moduleType);
        // A sourceId of -1 means "no source" and is left out, and name is left out when
        // ArmsUtils.isEmpty is true for it. For example, saveRecord(1, 3, -1, null) sends only the
        // credentials, operationType 1 and moduleType 3.
        if (sourceId != -1) params.put("sourceId", sourceId);

        if (!ArmsUtils.isEmpty(name))
            params.put("name", name);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(params);
    }

    @Override
    public Observable<BaseResponse<CompanyColumnResponse>> loadCompanyColumn(int pageNo, String searchContent) {
        // No accountId or accessToken is put here, unlike
        // DynamicSearchModel.loadCompanyColumnByType, which calls the same searchViewList endpoint
        // with both. Page size is fixed at 10.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("searchContent", searchContent);
        params.put("pageSize", 10);
        params.put("pageNo", pageNo);
        return mRepositoryManager.obtainRetrofitService(SearchApi.class).searchViewList(params);

    }
}
