/*
 * Backs the poster screens: it loads the shop poster settings, poster categories, paged poster
 * pictures and collected posters, saves or collects posters, records medal and statistics events,
 * and asks for a share link. Each method builds its own map or StartEventRequest from the account
 * id, the access token and stored values read through the application field. It then returns the
 * Observable of a PosterApi, MainApi or MessageApi service without subscribing. Several poster
 * calls send the account id under the key loginName instead of accountId, so the key has to match
 * what each endpoint reads. onDestroy clears application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PosterModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.PosterApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PosterUserSetResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.CellectionPostersResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PosterInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersTitleResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PostersModel extends BaseModel implements PosterModel {
    Gson gson;
    Application application;

    public PostersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取用户微店的基本配置信息
     */
    @Override
    public Observable<BaseResponse<PosterUserSetResponse>> queryPosterUserSet() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryUserSet(requestMap);
    }

    /**
     * Sends only the account id, with no token; the LinkedHashMap keeps keys in the order they
     * were put when the map is iterated.
     */
    @Override
    public Observable<BaseResponse<SmallShopInviteFlagResponse>> queryInviteFlag() {
        LinkedHashMap<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getInviteFlag(requestMap);
    }

    /**
     * Saves a poster into the user's area: the account id goes under loginName, and keyword,
     * fileName, type, posterId and isCollection are sent unchanged.
     */
    @Override
    public Observable<BaseResponse> savePoster(String keyword, String fileName, int type, int
            posterId, int isCollection, Long id) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("loginName", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("keyword", keyword);
        requestMap.put("fileName", fileName);
        requestMap.put("type", type);
        requestMap.put("posterId", posterId);
        requestMap.put("isCollection", isCollection);
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).addPosterUserArea
                (requestMap);
    }


    /**
     * 获取海报的分类数据
     */
    @Override
    public Observable<BaseResponse<List<PostersTitleResponse>>> queryPosterTitles() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryPosterLevel
                (requestMap);
    }

    /**
     * 海报勋章请求
     */
    @Override
    public Observable<BaseResponse> savePosterLog(int operationType, int moduleType, int
            sourceId, String name) {
        // Same keys as PlayerAppModel.submitAnswer: the credentials plus the four arguments, sent
        // to MessageApi.insertMedalInfo.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("operationType", operationType);
        requestMap.put("moduleType", moduleType);
        requestMap.put("sourceId", sourceId);
        requestMap.put("name", name);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(requestMap);
    }

    /**
     * 在这里收藏海报
     */
    @Override
    public Observable<BaseResponse> updatePoster(int type, int posterId, int isCollection, Long
            id) {
        // Account id goes under loginName; type, posterId and isCollection match the values
        // savePoster sends, but go to queryCollection without keyword or fileName.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("loginName", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("type", type);
        requestMap.put("posterId", posterId);
        requestMap.put("isCollection", isCollection);
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryCollection(requestMap);
    }

    /**
     * Page size is fixed at 15 per request, so loading more means changing pageNo while id and the
     * size stay the same.
     */
    @Override
    public Observable<BaseResponse<PosterInfoResponse>> queryPosterInfo(int pageNo, int id) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("id", id);
        requestMap.put("pageSize", 15);
        requestMap.put("pageNo", pageNo);
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryPosterPictures
                (requestMap);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the application reference is cleared after it.
        super.onDestroy();
        this.application = null;
    }

    /**
     * Builds the event in the same way as PlayerAppModel.submitQuestionDetail, but also stamps
     * actionTime and, for type 6, adds share details. It does not set recommender, elementId or
     * elementName.
     */
    @Override
    public Observable<BaseResponse> sharePoster(int type, String shareWay, String
            pageName, String pageTitle) {
        StartEventRequest event = new StartEventRequest();
        event.setType(type);
        event.setPageName(pageName);
        event.setPageTitle(pageTitle);
        event.setMobile(DataHelper.getString(application, "userphone"));
        event.setOs("AndroidOS");
        event.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        event.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        event.setAccoountId(StatusUtils.getAccountId(application));
        event.setBusiOrg(DataHelper.getString(application, "busiOrg"));

        // This pattern uses HH, which is the 24-hour clock. For example,
        // 14:05:09 is formatted as 14:05:09.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time comes from the device clock in the default time zone at the moment the event
        // object is built, before the caller subscribes.
        event.setActionTime(f.format(new Date(System.currentTimeMillis())));

        event.setAppVersion(AppUtils.getVersionName(application));
        event.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        event.setDevice(NetworkTypeUtils.getInstance().getManufacturer());

        // As in the other event builder, the type picks one flag. Type 6 also sends pageName as
        // shareContent together with the shareWay argument; every other type leaves shareWay out.
        if (type == 1) {
            event.setIsFirst(DataHelper.getBoolean(application, "isFirst") ? 1 : 0);
            event.setBootType(1);
        } else if (type == 2) {
            event.setShutdownType(1);
        } else if (type == 3) {
            event.setIsBackWake(1);
        } else if (type == 4) {
            event.setClickType(1);
        } else if (type == 5) {
            event.setBrowseType(1);
        } else if (type == 6) {
            event.setShareType(1);
            event.setShareContent(pageName);
            event.setShareWay(shareWay);
            event.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(event);
    }

    /**
     * Account id goes under loginName; the result is a CellectionPostersResponse returned directly
     * rather than inside BaseResponse.
     */
    @Override
    public Observable<CellectionPostersResponse> queryCollectionPosters() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("loginName", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryCollectedPostersDetail(requestMap);
    }

    /**
     * 获取保存记录分享链接
     */
    @Override
    public Observable<BaseResponse<String>> queryPosterShareUrl() {
        // shareType 4 and the shareTitle text are fixed; only the account id and token change from
        // user to user. The LinkedHashMap keeps these four keys in insertion order.
        LinkedHashMap<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("shareType", 4);
        requestMap.put("shareTitle", "微店");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).saveShareRecord(requestMap);
    }
}
