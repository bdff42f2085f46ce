/*
 * Fetches cumulative income for one period. fetchMyIncome reads the account id and access token
 * through StatusUtils using the application field, adds the two period arguments, and hands the
 * map to IncomeApi through the repository manager's Retrofit service.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MyIncomeModel2;
import cn.com.miratix.ruyibao.mvp.model.api.IncomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @描述:我的收益模型
 */
public class MyIncomeModel extends BaseModel implements MyIncomeModel2 {

    Gson gson;
    /**
     * Context that StatusUtils reads the credentials from; onDestroy sets it to null.
     */
    Application application;

    public MyIncomeModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<MyIncomeResponse>> fetchMyIncome(String date, String code) {
        HashMap<String, String> args = new HashMap<>();
        args.put("accountId", StatusUtils.getAccountId(application));
        args.put("accessToken", StatusUtils.getAccessToken(application));
        // The first argument is sent as year and the second as month, so callers must pass them in
        // that order.
        args.put("year", date);
        args.put("month", code);
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getCumulativeIncome(args);
    }
}
