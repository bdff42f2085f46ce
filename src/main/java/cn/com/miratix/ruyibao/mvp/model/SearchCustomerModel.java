/*
 * Fetches the signed-in account's customers from the team service as groups: a LinkedHashMap from
 * a group key to its customer list. That map keeps the groups in the order they are read from the
 * response.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CustomerModel;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchCustomerModel extends BaseModel implements CustomerModel{

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SearchCustomerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> queryCustomerGroups() {
        // All values are strings, so this map is typed String to String, unlike the Object maps in
        // the other models.
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getCustomers(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application is cleared here, so queryCustomerGroups must not run after onDestroy.
        this.application = null;
    }
}
