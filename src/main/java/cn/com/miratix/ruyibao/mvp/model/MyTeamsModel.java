/*
 * Team searches on TeamApi. Both methods send the caller's account id and access token, read
 * through StatusUtils, together with the queried account id and name. queryTeam sends the id as an
 * Integer to getTeams. loadTeamDetail sends it as a String to searchTeams.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.TeamQueryModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @描述:我的团队model
 */
public class MyTeamsModel extends BaseModel implements TeamQueryModel {

    Gson gson;
    Application application;

    public MyTeamsModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyTeamResponse>> queryTeam(String accountId, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // queryAccountId is sent only when the id is non-empty as judged by ArmsUtils.isEmpty; it must be
        // numeric, or parseInt throws NumberFormatException.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(accountId)) {
            params.put("queryAccountId", Integer.parseInt(accountId));
        }
        // queryName is put even when name is null, since HashMap accepts null values.
        params.put("queryName", name);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getTeams(params);
    }

    @Override
    public Observable<BaseResponse<MyTeamResponse>> loadTeamDetail(String accountId, String name) {
        // This map holds Strings, so queryAccountId is sent as given and a non-numeric id does not
        // throw here.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(accountId)) {
            params.put("queryAccountId", accountId);
        }
        params.put("queryName", name);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).searchTeams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
