/*
 * Serves the learning module screens. It fetches footprints, favorites, archive content by type,
 * the script step tabs and questionnaires. It also removes a favorite, clears unread markers and
 * posts an operation record. Each method builds a fresh HashMap and adds its own keys before
 * calling LearnApi, or MessageApi in submitRecord. In almost every method that map starts with
 * accountId and accessToken from StatusUtils, read through the application field. fetchStudyDetail
 * is the exception: it sends accountId with no accessToken. onDestroy clears application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BranchModel2;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 咚课学习model
 */
public class DongDongStudyModel extends BaseModel implements BranchModel2 {

    Gson gson;

    Application application;

    public DongDongStudyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 按足迹类型加载足迹数据
     */
    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> fetchFootTrackById(int footType) {
        // The int goes out under "footType" to queryFootprints. fetchFootTrack takes a parameter
        // of the same name but sends it to a different endpoint under a different key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("footType", footType);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFootprints(params);
    }


    /**
     * 加载学习模块数据
     */
    @Override
    public Observable<BaseResponse<StudyResponse>> fetchStudy(int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // The int argument is sent unchanged as "contentType" to queryArchivesInfo.
        params.put("contentType", type);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryArchivesInfo(params);

    }

    /**
     * 获取话术步骤tab
     */
    @Override
    public Observable<BaseResponse<List<LevMenusResponse>>> fetchLevMenus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryAllLev(params);
    }


    /**
     * 按收藏类型获取足迹数据
     */
    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> fetchFootTrack(int footType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // Although the parameter is named footType, its value travels as "favoritesType", and the
        // request goes to queryFavorites, not queryFootprints.
        params.put("favoritesType", footType);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFavorites(params);
    }

    /**
     * 获取问卷数据
     */
    @Override
    public Observable<BaseResponse<List<QuestionResponseDto>>> fetchQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).initViewList(params);


    }

    /**
     * 删除学习足迹
     */

    @Override
    public Observable<BaseResponse> deleteStudy(int items) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // A single int is sent under "id" to cancelFavorites, so each call can carry only one id.
        params.put("id", items);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cancelFavorites(params);
    }

    /**
     * 获取话术详情
     */

    @Override
    public Observable<BaseResponse> fetchStudyDetail(int i) {
        // This request carries accountId, a fixed cleanType of 2 and the argument as oneLevId. It
        // goes to cleanNoRead and has no accessToken key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("cleanType", 2);
        params.put("oneLevId", i);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cleanNoRead(params);
    }

    @Override
    public Observable<BaseResponse> submitRecord(int operationType, int moduleType, int sourceId, String name) {
        // All four arguments are put without checks. DynamicModel.saveRecord posts to the same
        // insertMedalInfo endpoint but drops a sourceId of -1 and an empty name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("operationType", operationType);
        params.put("moduleType", moduleType);
        params.put("sourceId", sourceId);
        params.put("name", name);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
