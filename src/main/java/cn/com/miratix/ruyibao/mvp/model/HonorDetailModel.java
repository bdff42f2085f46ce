/*
 * Queries the user's honour level. queryHonor gathers profile values from preferences and
 * StatusUtils into one map, posts it to MainApi.getAngelLevel and returns the Observable for the
 * caller to subscribe to. onDestroy clears the application reference, so queryHonor must run
 * before teardown.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.HonorModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.DataHelper;

import io.reactivex.Observable;

import java.util.HashMap;

public class HonorDetailModel extends BaseModel implements HonorModel {

    Gson gson;
    Application application;

    public HonorDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<HonorResponse>> queryHonor() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        // realname is read straight from preferences with DataHelper, while the other profile
        // fields go through StatusUtils.
        map.put("realname", DataHelper.getString(application, "realname"));
        map.put("nickName", StatusUtils.getNickName(application));
        map.put("loginName", StatusUtils.getPhone(application));
        // rankCode and memberStatus carry the stored rank and authentication status.
        map.put("rankCode", StatusUtils.getRankStatus(application));
        map.put("memberStatus", StatusUtils.getAuthStatus(application));
        map.put("serAreaCode", "");
        map.put("busiOrgCode", StatusUtils.getBusiOrg(application));
        map.put("basicId", "");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getAngelLevel(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
