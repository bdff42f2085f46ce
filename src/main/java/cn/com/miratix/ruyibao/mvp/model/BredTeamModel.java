/*
 * Loads team growth data from TeamApi in three ways: the plain team, the team for a given date,
 * and an icon response from getPartnerMinDate. Each method builds a new map with accountId and
 * accessToken from StatusUtils and returns the Observable without subscribing to it. onDestroy
 * clears the Application, so later calls pass null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BredModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class BredTeamModel extends BaseModel implements BredModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public BredTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<BredTeamResponse>> loadBredTeam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getGrowTeam(map);
    }

    @Override
    public Observable<BaseResponse<BredTeamResponse>> loadBredTeamByKey(String date) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("date", date);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getGrowTeamPerformance(map);
    }

    @Override
    public Observable<BaseResponse<BredIconResponse>> loadBredIcon() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getPartnerMinDate(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this reference means no request should be built after destruction.
        this.application = null;
    }
}
