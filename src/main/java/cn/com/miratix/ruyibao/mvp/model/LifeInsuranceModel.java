/*
 * Serves three income contracts with four IncomeApi queries: commission by year, commission detail
 * by date, and service fee and promotion income by year and month. Each query builds a string map
 * holding the account id and access token, read from application through StatusUtils, adds its
 * period keys, and returns the Retrofit Observable unsubscribed. The two year-and-month queries
 * send identical parameters and differ only in endpoint, so the method a caller picks decides
 * between getServiceFee and getPromotionIncome. onDestroy nulls application, so later calls hand
 * null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.LifeInsuranceModel2;
import cn.com.miratix.ruyibao.contract.NoLifeCategoryModel;
import cn.com.miratix.ruyibao.contract.NoLifeInsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.api.IncomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class LifeInsuranceModel extends BaseModel implements LifeInsuranceModel2, NoLifeInsuranceModel,
        NoLifeCategoryModel {
    Gson gson;
    Application application;

    public LifeInsuranceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsuranceList(String year,String month) {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        // Year and month are sent as strings exactly as given, with no format check; a null
        // argument becomes a null entry in the HashMap.
        p.put("year", year);
        p.put("month", month);
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getServiceFee(p);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<LifeInsuranceResponse>>> getLifeInsuranceList(String date) {
        HashMap<String, String> p = new HashMap<>();
        // The single date argument is sent under the key year, whereas getLifeInsuranceDetail
        // sends its argument under date.
        p.put("year", date);
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getCommission(p);
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsuranceByType(String year,String month) {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        p.put("year", year);
        p.put("month", month);
        // Same parameters as getNoLifeInsuranceList, but sent to getPromotionIncome instead of
        // getServiceFee.
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getPromotionIncome(p);
    }

    @Override
    public Observable<BaseResponse<LifeInsuranceDetailResponse>> getLifeInsuranceDetail(String date) {
        HashMap<String, String> p = new HashMap<>();
        // Here the string goes under date, and the reply carries one LifeInsuranceDetailResponse
        // rather than a list.
        p.put("date", date);
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getCommissionDetail(p);
    }
}
