/*
 * Fetches medal data for the medal wall. The detail goes through AccountApi.listMedalInfo with the
 * account credentials and an optional request flag; the list goes through MainApi.queryVsUrl with
 * an empty map. onDestroy clears application, after which the credential lookups receive null.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MedalModel;
import cn.com.miratix.ruyibao.mvp.model.api.AccountApi;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class MedalWallModel extends BaseModel implements MedalModel {
    Gson gson;
    Application application;

    public MedalWallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BaseMedalResponse>> queryMedalDetail(int requestFlag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // -1 leaves the flag out of the request
        if (requestFlag != -1){
            // For example, requestFlag 0 or 2 is sent as an Integer, while -1 gives a map holding
            // only accountId and accessToken.
            params.put("requestFlag", requestFlag);
        }
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).listMedalInfo(params);
    }

    @Override
    public Observable<BaseResponse> queryMedalList() {
        // This sends a fresh empty map and gets back a plain BaseResponse with no typed payload,
        // unlike queryMedalDetail.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryVsUrl(new HashMap<String, Object>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
