/*
 * Provides the leave screen's presenter with three resignation requests: apply, check status and
 * cancel. Each one goes through ResignApi, which it gets from the repository manager. Every
 * request carries the same two string parameters, the account id and the access token, which
 * StatusUtils reads from application. onDestroy clears application, so a call made after it passes
 * null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.LeaveModel;
import cn.com.miratix.ruyibao.mvp.model.api.ResignApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LeaveResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class LeaveOfficeModel extends BaseModel implements LeaveModel {
    Gson gson;
    Application application;

    public LeaveOfficeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submitLeave() {
        // The map is built fresh on each call, and its values are read when submitLeave runs, not
        // when the returned Observable is subscribed.
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(ResignApi.class).applyResign(p);
    }

    @Override
    public Observable<BaseResponse<LeaveResponse>> loadLeave() {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        // Unlike the apply and cancel calls, this reply is typed with a LeaveResponse payload.
        return mRepositoryManager.obtainRetrofitService(ResignApi.class).getResignStatus(p);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse> deleteLeave() {
        HashMap<String, String> p = new HashMap<>();
        p.put("accountId", StatusUtils.getAccountId(application));
        p.put("accessToken", StatusUtils.getAccessToken(application));
        // Cancelling sends the same two credentials as applying; only the ResignApi endpoint
        // differs.
        return mRepositoryManager.obtainRetrofitService(ResignApi.class).cancelResign(p);
    }
}
