/*
 * Fetches the data for the DingDou screens: detail records, summary info, two plan point lists,
 * exchange limit rules and configuration. Each method calls a PointsApi service from the
 * repository manager. Every method builds the same LinkedHashMap of accountId followed by
 * accessToken, both read through StatusUtils with the application field. None of them takes
 * arguments, so each result is chosen only by the logged-in account. The methods share no other
 * state and need no call order. onDestroy nulls application, and loadConvertPoints alone is typed
 * to BaseDingDouResponse instead of BaseResponse.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.DingDouModel2;
import cn.com.miratix.ruyibao.mvp.model.api.PointsApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.BaseDingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.ConvertPointResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 叮豆Model
 */
public class DingDouModel extends BaseModel implements DingDouModel2 {
    Gson gson;
    Application application;

    public DingDouModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 加载叮豆查询详情信息
     */
    @Override
    public Observable<BaseResponse<List<DingDouDetailResponse>>> loadDingDouDetails() {
        // A LinkedHashMap keeps accountId before accessToken when the map is iterated for the
        // request body. Every method in this class uses the same two keys in the same order.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getPointsDetail(params);
    }

    /**
     * 加载叮豆主页数据
     */
    @Override
    public Observable<BaseResponse<DingDouInfo>> loadDingDouInfo() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getPointsInfo(params);
    }

    /**
     * 加载叮豆计划积分列表数据
     */
    @Override
    public Observable<BaseResponse<List<PlanPointsResponse>>> loadPlanPoints() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // loadPlanPoints and loadPlanPointsList send identical parameters and differ only in
        // endpoint. This one calls getNotActiveRewardProgramPointsDetail, while the list variant
        // calls getRewardProgramPointsDetail.
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getNotActiveRewardProgramPointsDetail(params);
    }

    /**
     * 加载叮豆计划积分列表数据
     */
    @Override
    public Observable<BaseResponse<List<PlanPointsResponse>>> loadPlanPointsList() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getRewardProgramPointsDetail(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any load method passes a null application to StatusUtils when reading the
        // credentials.
        this.application = null;
    }

    /**
     * 获取叮豆换权益限制规则
     */
    @Override
    public Observable<BaseDingDouResponse<List<ConvertPointResponse>>> loadConvertPoints() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>(); //请求体参数
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // Only the credentials are sent, so no key narrows which exchange rules come back. The
        // result is typed to the separate BaseDingDouResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getConvertPointsDetail(params);
    }

    @Override
    public Observable<BaseResponse<List<DingDouConfigResponse>>> loadDingDouConfigs() {
        // The configuration is requested with the two credentials alone, with no key to select a
        // subset of entries.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PointsApi.class).getPointsConfig(params);
    }

}
