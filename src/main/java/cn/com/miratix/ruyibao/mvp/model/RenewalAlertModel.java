/*
 * Loads one page of renewal reminders for the signed-in account from the team service. It sends
 * the account id and access token read through the Application together with the requested page
 * number.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.RenewalModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class RenewalAlertModel extends BaseModel implements RenewalModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public RenewalAlertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseMsgDataResponse<RenewalResponse>> loadRenewal(int pageNo) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // Page size is fixed at 10, so callers page through reminders only by changing pageNo.
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);

        return mRepositoryManager.obtainRetrofitService(TeamApi.class).queryRenReminder(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application is cleared here, so loadRenewal must not be called after onDestroy; it
        // would read account data from a null Application.
        this.application = null;
    }
}
