/*
 * Supplies the network calls behind the question and problem screens. Each method fills a
 * parameter map or an event object and returns the Observable of a LearnApi or MessageApi service
 * taken from the repository manager. Most maps start with the account id and access token that
 * StatusUtils reads through the application field. Nothing is sent here: the caller subscribes to
 * the returned Observable. The application field is the only shared state, and onDestroy drops it,
 * so these methods are meant to be called before the model is destroyed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.QuestionModel;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PlayerAppModel extends BaseModel implements QuestionModel {
    Gson gson;
    /**
     * Context passed to StatusUtils, DataHelper, NetworkTypeUtils and AppUtils for every request;
     * onDestroy sets it to null.
     */
    Application application;

    public PlayerAppModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Searches problems: the searchContent text is sent as given, next to the credentials, to
     * queryHistoryProblems.
     */
    @Override
    public Observable<BaseResponse<List<ProblemResponse>>> getProblemsByType(String searchContent) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("searchContent", searchContent);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryHistoryProblems(requestMap);
    }

    /**
     * Uses the same credentials-only map as submitQuestion, getQuestion and getProblemCount; only
     * the LearnApi endpoint differs, here the one for unread history problems.
     */
    @Override
    public Observable<BaseResponse<List<ProblemResponse>>> getProblemList() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryNoReadHistoryProblems(requestMap);
    }

    /**
     * Sends only the credentials to updateProblemsToRead; the result is a raw BaseResponse with no
     * data type parameter, so it carries status but no typed payload.
     */
    @Override
    public Observable<BaseResponse> submitQuestion() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).updateProblemsToRead(requestMap);
    }

    @Override
    public Observable<BaseResponse<QuestionResponse>> getQuestion() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryViewList(requestMap);
    }

    /**
     * The unread count arrives as an Integer inside BaseResponse, again from a credentials-only
     * request.
     */
    @Override
    public Observable<BaseResponse<Integer>> getProblemCount() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryNoReadProblemsCount(requestMap);
    }

    /**
     * Records a medal event through MessageApi rather than LearnApi; the four arguments go into
     * the map unchanged under their own names, next to the credentials.
     */
    @Override
    public Observable<BaseResponse> submitAnswer(int operationType, int moduleType, int
            sourceId, String name) {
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
     * Builds a StartEventRequest from the arguments and from device and user data: the phone from
     * the stored "userphone" value, the fixed os "AndroidOS", the OS version, network type, model
     * and manufacturer from NetworkTypeUtils, and the app version name from AppUtils.
     */
    @Override
    public Observable<BaseResponse> submitQuestionDetail(int type, String pageName,
                                                         String pageTitle, String elementName, int elementId) {
        StartEventRequest event = new StartEventRequest();
        event.setType(type);
        event.setPageName(pageName);
        event.setPageTitle(pageTitle);
        event.setMobile(DataHelper.getString(application, "userphone"));
        event.setOs("AndroidOS");
        event.setRecommender("");
        event.setBusiOrg(DataHelper.getStringOrDefault(application, "busiOrg", ""));
        event.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        event.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        event.setAccoountId(StatusUtils.getAccountId(application));
        event.setBusiOrg(DataHelper.getString(application, "busiOrg"));
        event.setAppVersion(AppUtils.getVersionName(application));
        event.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        event.setDevice(NetworkTypeUtils.getInstance().getManufacturer());

        // Element id and name are copied as given, so a click event can name the view that was
        // tapped.
        event.setElementId(elementId);
        event.setElementName(elementName);

        // The type picks which single flag is set to 1. For example, type 4 sets only clickType,
        // while type 1 sets bootType and also sends isFirst as 1 or 0 from the stored boolean. A
        // type outside 1 to 6 sends the event with no flag set, and no actionTime is added on any
        // path.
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
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(event);

    }

    /**
     * Sends cleanType 1 and an empty twoLevId with the account id but, unlike most calls here, no
     * access token.
     */
    @Override
    public Observable<BaseResponse> clearQuestions() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("cleanType", 1);
        requestMap.put("twoLevId", "");
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cleanNoRead(requestMap);
    }

    /**
     * Hits the same cleanNoRead endpoint as clearQuestions with cleanType 1; the only difference
     * is that twoLevId carries the given int instead of an empty string.
     */
    @Override
    public Observable<BaseResponse> likeQuestion(int twoLevId) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("cleanType", 1);
        requestMap.put("twoLevId", twoLevId);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cleanNoRead(requestMap);
    }

    /**
     * Drops the application reference after the base cleanup, so the model stops holding the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * Credentials-only request for the common problem types, returned as a list of
     * LevMenusResponse items.
     */
    @Override
    public Observable<BaseResponse<List<LevMenusResponse>>> getLevMenus() {
        HashMap<String, Object> responseMap = new HashMap<>();
        responseMap.put("accountId", StatusUtils.getAccountId(application));
        responseMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryCommonProblemTypes(responseMap);
    }

    /**
     * Submits a new problem: typeCode and problemContent are sent unchanged next to the
     * credentials.
     */
    @Override
    public Observable<BaseResponse> reportQuestion(int typeCode, String problemContent) {
        HashMap<String, Object> responseMap = new HashMap<>();
        responseMap.put("accountId", StatusUtils.getAccountId(application));
        responseMap.put("accessToken", StatusUtils.getAccessToken(application));
        responseMap.put("typeCode", typeCode);
        responseMap.put("problemContent", problemContent);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).submitProblem(responseMap);
    }

    /**
     * Credentials-only request that lists message problem types through queryMessageProblemTypes.
     */
    @Override
    public Observable<BaseResponse<List<ProblemType>>> getProblemTypes() {
        HashMap<String, Object> responseMap = new HashMap<>();
        responseMap.put("accountId", StatusUtils.getAccountId(application));
        responseMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryMessageProblemTypes(responseMap);

    }
}
