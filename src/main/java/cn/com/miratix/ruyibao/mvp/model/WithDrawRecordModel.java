/*
 * Requests one page of withdrawal records: queryWithdrawRecords puts the account id and access
 * token, read via StatusUtils from the injected Application, into a map along with the page number
 * and a fixed page size, and passes it to WithdrawApi.getWithdrawInfo; onDestroy drops the
 * Application reference.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.WithdrawModel2;
import cn.com.miratix.ruyibao.mvp.model.api.WithdrawApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class WithDrawRecordModel extends BaseModel implements WithdrawModel2 {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithDrawRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseRecordResponse<WithdrawRecordResponse>> queryWithdrawRecords(int pageNo) {
        // LinkedHashMap keeps keys in insertion order; for pageNo 2 the map holds accountId,
        // accessToken, pageNo 2 and pageSize 10, in that order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Call this before onDestroy, which nulls the application that the credentials are read
        // from.
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).getWithdrawInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
