/*
 * Issues the IncomeApi getNotActiveServiceFee request for the current account:
 * queryNoLifeInsurance reads the account id and access token from the injected Application through
 * StatusUtils, puts them in a map and returns the Retrofit call's Observable; onDestroy clears the
 * Application reference.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.InsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.api.IncomeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class WaitEffectMoneyModel extends BaseModel implements InsuranceModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WaitEffectMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<NoLifeResponse>>> queryNoLifeInsurance() {
        // Must run before onDestroy, because the credentials are read from application, which
        // onDestroy sets to null.
        HashMap<String, String> m = new HashMap<>();
        m.put("accountId", StatusUtils.getAccountId(application));
        m.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(IncomeApi.class).getNotActiveServiceFee(m);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
