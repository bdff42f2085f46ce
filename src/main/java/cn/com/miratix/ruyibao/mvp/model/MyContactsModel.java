/*
 * Loads recommendation data through TeamApi, where queryRecommendList calls getRecommends and
 * queryRecommendDetail calls getDiffRecommends. Both send the same two-entry string map of account
 * id and access token and expect the same RecommendResponse shape, so only the endpoint differs.
 * onDestroy nulls application, so calls after it pass null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.RecommendModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class MyContactsModel extends BaseModel implements RecommendModel {
    Gson gson;
    Application application;

    public MyContactsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RecommendResponse>> queryRecommendList() {
        // The map is rebuilt on each call, so its values come from StatusUtils at that moment
        // rather than being cached in the model.
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getRecommends(p);
    }

    @Override
    public Observable<BaseResponse<RecommendResponse>> queryRecommendDetail() {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        // The parameters are identical to queryRecommendList's; only the TeamApi endpoint changes.
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getDiffRecommends(p);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
