/*
 * Builds the requests for the add/edit customer screen and returns each TeamApi call, got from the
 * repository manager, as an Observable for the caller to subscribe to. Every request carries
 * accountId and accessToken, which StatusUtils reads using the application field, so that field
 * must be set before any method runs. onDestroy sets it to null, and any later call passes null to
 * StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CustomerEditModel2;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 添加客户管理页对应model
 */
public class CustomerEditModel extends BaseModel implements CustomerEditModel2 {

    Gson gson;
    Application application;

    public CustomerEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 保存客户信息
     *
     * @param params 客户信息
     */
    @Override
    public Observable<BaseResponse> saveCustomer(HashMap<String, Object> params) {
        // The caller's map goes in whole under the "customer" key rather than being merged at the
        // top level. Its fields therefore sit one level below the two credentials and cannot
        // overwrite them.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accountId", StatusUtils.getAccountId(application));
        paramsMap.put("accessToken", StatusUtils.getAccessToken(application));
        paramsMap.put("customer", params);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).editCustomer(paramsMap);
    }

    @Override
    public Observable<BaseResponse> deleteCustomers(List<Integer> customerIds) {
        // accountId goes out here as the string StatusUtils returns.
        // CustomerManagerModel.deleteCustomers sends the same endpoint an int parsed from that
        // string instead.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        params.put("customerIds", customerIds);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).deleteCustomer(params);
    }

    /**
     * 查询客户信息
     * @param customerId 客户信息id
     */
    @Override
    public Observable<CustomerManagerResponse<CustomerResponseDto>> queryCustomerDetail(Integer customerId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("accountId", StatusUtils.getAccountId(application));
        paramsMap.put("accessToken", StatusUtils.getAccessToken(application));
        paramsMap.put("customerInfoId", customerId);
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).getCustomerInfo(paramsMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
