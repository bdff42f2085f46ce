/*
 * Handles the sign-in screen's server calls: the signIn and signInDays queries, a medal-operation
 * record, statistics events and the jumpDmcUrl call. Each network method builds a fresh map or
 * StartEventRequest and returns the Retrofit Observable without subscribing to it. Most of them
 * add the account id and access token, read through StatusUtils at call time. onDestroy clears
 * application, so calls must stop before teardown.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SignModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignInModel extends BaseModel implements SignModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Calls MessageApi.signIn with the account credentials. The public signIn() method below calls
     * a different endpoint, MainApi.jumpDmcUrl.
     */
    @Override
    public Observable<SignResponse> loadSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).signIn(map);
    }

    /**
     * Every value is put into the map as given. operationType, moduleType and sourceId go in as
     * Integers, sourceId even when it is -1, and name even when it is null or empty.
     * ShowWebModel.recordShare, by contrast, drops some of these.
     */
    @Override
    public Observable<BaseResponse> submitSign(int operationType, int moduleType, int sourceId, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        map.put("sourceId", sourceId);
        map.put("name", name);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    /**
     * Builds a statistics event. First come the fields shared by all types, which are read from
     * stored strings, StatusUtils and NetworkTypeUtils. Then one type-specific flag is set to 1
     * when type is from 1 to 6.
     */
    @Override
    public Observable<BaseResponse> saveDetails(int type, String pageName, String pageTitle, String elementName, int elementId) {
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
        request.setAppVersion(com.jess.arms.utils.AppUtils.getVersionName(application));
        request.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        request.setDevice(NetworkTypeUtils.getInstance().getManufacturer());
        request.setElementId(elementId);
        request.setElementName(elementName);
        // Type 1 also sends isFirst: 1 when the stored boolean isFirst is true, 0 otherwise. For
        // example, type 4 sets only clickType, and a type such as 7 sends no type-specific flag at
        // all.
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

    /**
     * Sends an empty map to MainApi.jumpDmcUrl, with no account id or token in it.
     */
    @Override
    public Observable<BaseResponse> signIn() {
        Map<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).jumpDmcUrl(map);
    }

    /**
     * Sends the same credentials as loadSign but to signInDays. Both calls are decoded into
     * SignResponse.
     */
    @Override
    public Observable<SignResponse> loadSignInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).signInDays(map);

    }

    /**
     * Only application is cleared here. gson stays assigned after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
