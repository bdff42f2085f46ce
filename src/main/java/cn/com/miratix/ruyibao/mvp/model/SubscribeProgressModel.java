/*
 * Fetches the subscribe order list from OfficeApi.listHomeOrder, decoded as a List of
 * SubScribeResponse.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeListModel;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubscribeProgressModel extends BaseModel implements SubscribeListModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SubscribeProgressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is always empty, so the request puts no paging values, account id or token into its
     * parameters.
     */
    @Override
    public Observable<BaseResponse<List<SubScribeResponse>>> getSubscribeList() {
        Map<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).listHomeOrder(map);
    }

    /**
     * Only the base teardown runs, and the injected fields stay assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
