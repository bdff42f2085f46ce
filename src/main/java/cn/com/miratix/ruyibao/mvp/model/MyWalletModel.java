/*
 * Wallet queries on MainApi. Every method sends an empty parameter map and returns the endpoint's
 * observable directly.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CapitalModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @描述:我的钱包model
 */
public class MyWalletModel extends BaseModel implements CapitalModel {

    Gson gson;
    Application application;

    public MyWalletModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Object>>> getCapitalRecords() {
        // Same endpoint and empty map as MyInformationModel.fetchDefaultList.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMemberBankList(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse<DingDouResponse>> getDingDou(){

        HashMap<String,Object> params = new HashMap<>();

        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPointsInfo(params);
    }

    @Override
    public Observable<BaseResponse> confirmCapital() {
        // Calls the endpoint that reports whether a withdraw password is set.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).isWithdrawPasswordSet(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> getCapital() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getCapital(new HashMap<>());
    }

    @Override
    public void onDestroy() {
        // Only delegates to BaseModel; the application field is not cleared here, unlike the other
        // models.
        super.onDestroy();
    }
}
