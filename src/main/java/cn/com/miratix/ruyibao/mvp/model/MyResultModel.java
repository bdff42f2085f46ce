/*
 * Performance queries on TeamApi. All three methods build one map holding the account id and
 * access token, read through StatusUtils from the application field, plus a date. They add
 * riskType only when the caller passes a value other than -1, then call the matching endpoint.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.TeamModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @描述:我的业绩model
 */
public class MyResultModel extends BaseModel implements TeamModel {

    Gson gson;
    Application application;

    public MyResultModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyTeamResponse>> loadMyTeam(String date, int partDate, int effective) {
        HashMap<String, Object> params = new HashMap<>();

        Observable<BaseResponse<MyTeamResponse>> res;

        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("date",date);
        // effective is sent on every call, unlike riskType.
        params.put("effective",effective);
        // -1 means no risk filter. For example, partDate 2 adds riskType=2, while -1 leaves the
        // key out. The value is sent under riskType even though the parameter is named partDate.
        if(partDate != -1){
            params.put("riskType",partDate);
        }
        res = mRepositoryManager.obtainRetrofitService(TeamApi.class).getTeamMemberPerformance(params);
        return res;
    }

    @Override
    public Observable<BaseResponse<MyResultResponse>> loadMyResult(String date, int riskType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("date",date);
        if(riskType != -1){
            params.put("riskType",riskType);
        }
        // Same map as loadResultPage; only the endpoint differs: getPerformance here,
        // getTeamPerformance there.
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getPerformance(params);
    }

    @Override
    public Observable<BaseResponse<MyResultResponse>> loadResultPage(String date, int riskType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("date",date);
        if(riskType != -1){
            params.put("riskType",riskType);
        }
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getTeamPerformance(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the context; the StatusUtils lookups use this field.
        this.application = null;
    }

}
