/*
 * Requests one page of margin-account details from WithdrawApi, sending the credentials from
 * StatusUtils with the caller's filters and a fixed page size. onDestroy clears the Application
 * reference.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.CashDepositModel2;
import cn.com.miratix.ruyibao.mvp.model.api.WithdrawApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class CashDepositModel extends BaseModel implements CashDepositModel2 {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public CashDepositModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CashDepositResponse>> getCashDeposit(String optType, String keyWord, int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("optType", optType);
        map.put("flag", keyWord);
        map.put("pageNo", pageNo);
        map.put("pageSize", 15);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).getMarginAccountDetail(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
