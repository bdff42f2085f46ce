/*
 * Builds the requests for the customer list screen: a filtered list query, a grouped list load and
 * a batch delete, each sent through a TeamApi service from the repository manager and returned as
 * an Observable. Both list calls are typed to a LinkedHashMap from string keys to customer lists,
 * so the group order is the order in which entries were inserted while parsing. Credentials come
 * from StatusUtils through the application field, which onDestroy clears.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CustomerModel2;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 客户管理页对应model
 */
public class CustomerManagerModel extends BaseModel implements CustomerModel2 {

    Gson gson;
    Application application;

    public CustomerManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> fetchCustomers(int customerSource, int policyState, int policyRank, int sex, String ageStart, String ageEnd) {
        // Zero means "no filter" for each int criterion, and a zero value leaves its key out of
        // the map. For example, fetchCustomers(2, 0, 0, 1, null, null) sends only customerSource=2
        // and sex=1.
        HashMap<String, Object> params = new HashMap<>();
        if (customerSource != 0) {
            params.put("customerSource", customerSource);
        }
        if (policyState != 0) {
            params.put("policyState", policyState);
        }
        if (policyRank != 0) {
            params.put("policyRank", policyRank);
        }
        if (sex != 0) {
            params.put("sex", sex);
        }
        // The age bounds are strings and are sent only when ArmsUtils.isEmpty is false for them. Each bound is
        // checked on its own, so one bound can be sent without the other.
        if (!ArmsUtils.isEmpty(ageStart)) {
            params.put("ageStart", ageStart);
        }
        if (!ArmsUtils.isEmpty(ageEnd)) {
            params.put("ageEnd", ageEnd);
        }
        // GlobalHttpHandlerImpl adds accountId and accessToken here, as to every JSON POST.
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getCustomersScreen(params);
    }

    @Override
    public Observable<BaseResponse> deleteCustomers(List<Integer> customerIds) {
        HashMap<String, Object> params = new HashMap<>();
        // accountId is parsed to an int here. A null or non-numeric id from StatusUtils therefore
        // throws NumberFormatException before any request is built.
        params.put("accountId", Integer.parseInt(StatusUtils.getAccountId(application)));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("customerIds", customerIds);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).deleteCustomer(params);
    }

    /**
     * 加载客户分组信息
     */
    @Override
    public Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> loadCustomerGroups() {
        // The map is typed String to String because only the two credential strings are sent. The
        // server result is grouped without any filter keys.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("accountId", StatusUtils.getAccountId(application));
        paramsMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getCustomers(paramsMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
