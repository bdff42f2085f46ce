/*
 * Queries the recipients available for an in-app letter, optionally narrowed by account name. It
 * uses the signed-in user's account id and access token read through the Application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SelectedModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class SelectedObjModel extends BaseModel implements SelectedModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SelectedObjModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application is cleared here; querySelectedObj reads it, so that call must not run
        // after onDestroy.
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<SelectedObjResponse>> querySelectedObj(String accountName) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // accountName is added only when ArmsUtils reports it non-empty; otherwise the query is
        // sent without the name filter.
        if (!ArmsUtils.isEmpty(accountName))
            map.put("accountName", accountName);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).querySendStationLetterObject(map);
    }

}
