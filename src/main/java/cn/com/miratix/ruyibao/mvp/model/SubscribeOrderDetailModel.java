/*
 * Loads one subscribe order's details by sending only its id to OfficeApi.getHomeOrderDetails and
 * returning the Observable. No account id or token is put into the map.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeModel;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubScribeResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SubscribeOrderDetailModel extends BaseModel implements SubscribeModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SubscribeOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is put into the map as an Integer without any check, so 0 or a negative value is sent
     * as it is.
     */
    @Override
    public Observable<BaseResponse<SubScribeResponse>> getSubscribeDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).getHomeOrderDetails(map);
    }

    /**
     * Only the base teardown runs. Unlike ShowWebModel and SignInModel, this class does not clear
     * its injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
