/*
 * Issues requests for learning columns, favorites, footprints, medal info and page statistics
 * through LearnApi and MessageApi. Every method except saveDetails builds a map starting with
 * accountId and accessToken from StatusUtils; some also add busiOrgCode, and each then adds its
 * own arguments. saveDetails instead fills a StartEventRequest object with device, network, app
 * and user details, sets one flag chosen by openType, and posts it to sendStatEvent. onDestroy
 * clears the Application, so all later calls pass null to StatusUtils and DataHelper.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BranchModel;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BranchColumnModel extends BaseModel implements BranchModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public BranchColumnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Scopes the first-level list to the user's organisation by sending busiOrgCode alongside the
     * credentials.
     */
    @Override
    public Observable<BaseResponse<List<BranchOneLev>>> loadBranchOneLev() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("busiOrgCode", StatusUtils.getBusiOrg(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryOnelevList(map);
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> loadFootTrack(int favoritesType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // The int is boxed into the Object map; the request goes to queryFavorites, while
        // loadFootTrackList uses queryFootprints.
        map.put("favoritesType", favoritesType);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFavorites(map);
    }

    @Override
    public Observable<BaseResponse> submitBranchInfo(int operationType, int moduleType, int sourceId, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        map.put("sourceId", sourceId);
        map.put("name", name);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse> saveDetails(int openType, String pageName, String pageTitle, String elementName, int elementId) {
        // A fresh request object is built on every call, so fields not set below keep their
        // defaults.
        StartEventRequest request = new StartEventRequest();

        request.setType(openType);
        request.setPageName(pageName);
        request.setPageTitle(pageTitle);

        // The phone number comes from stored data under userphone rather than from StatusUtils.
        request.setMobile(com.jess.arms.utils.DataHelper.getString(application, "userphone"));
        request.setOs("AndroidOS");
        request.setRecommender("");

        // This value is set first and then replaced a few lines down, so only the second
        // setBusiOrg reaches the server.
        request.setBusiOrg(com.jess.arms.utils.DataHelper.getStringOrDefault(application, "busiOrg", ""));

        request.setOsVersion(com.jess.arms.utils.NetworkTypeUtils.getInstance().getOsVersion());
        request.setNetType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getNetworkType(application));
        // The setter name is spelled as the request class defines it.
        request.setAccoountId(StatusUtils.getAccountId(application));

        // Replaces the default-backed value above with DataHelper.getString, which takes no
        // default, so busiOrg ends up as whatever getString returns.
        request.setBusiOrg(com.jess.arms.utils.DataHelper.getString(application, "busiOrg"));

        request.setAppVersion(com.jess.arms.utils.AppUtils.getVersionName(application));

        request.setDeviceType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getModel());
        request.setDevice(com.jess.arms.utils.NetworkTypeUtils.getInstance().getManufacturer());

        request.setElementId(elementId);
        request.setElementName(elementName);

        // Only one flag is set, chosen by openType: 1 sets bootType and isFirst (1 or 0 from the
        // stored isFirst boolean), 2 sets shutdownType, 3 isBackWake, 4 clickType, 5 browseType
        // and 6 shareType. For example, openType 4 sends type 4 with clickType 1. Any other value
        // sets no flag, but the event is still sent.
        if (openType == 1) {
            request.setIsFirst(com.jess.arms.utils.DataHelper.getBoolean(application, "isFirst") ? 1 : 0);
            request.setBootType(1);
        } else if (openType == 2) {
            request.setShutdownType(1);
        } else if (openType == 3) {
            request.setIsBackWake(1);
        } else if (openType == 4) {
            request.setClickType(1);
        } else if (openType == 5) {
            request.setBrowseType(1);
        } else if (openType == 6) {
            request.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }

    @Override
    public Observable<BaseResponse> loadBranchColumns(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).deleteColumnFavorite(map);
    }

    @Override
    public Observable<BaseResponse> deleteBranch(int onelevId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("busiOrgCode", StatusUtils.getBusiOrg(application));
        map.put("onelevId", onelevId);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cleanColumnNoRead(map);
    }

    @Override
    public Observable<BaseResponse<List<BranchColumnsResponse>>> loadBranchColumnList(int onelevId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("busiOrgCode", StatusUtils.getBusiOrg(application));
        map.put("onelevId", onelevId);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryColumns(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> loadFootTrackList(int footType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("footType", footType);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFootprints(map);
    }

}
