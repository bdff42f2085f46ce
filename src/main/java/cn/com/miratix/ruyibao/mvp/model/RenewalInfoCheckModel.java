/*
 * Wraps three renewal-check calls on the product service. Each builds a small parameter map and
 * returns the Retrofit Observable unchanged, so nothing is sent until it is subscribed.
 * saleOrderId is the only key ever put into a map, and getRenewalCheckShare sends an empty map.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalModel2;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class RenewalInfoCheckModel extends BaseModel implements RenewalModel2 {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public RenewalInfoCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<RenewalCheckPayOrderResponse>> checkRenewalPayOrder(String saleOrderId,
                                                                                       String rmTtoken,
                                                                                       String rmTime,
                                                                                       String rmToken) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The map becomes the parameter set of saveWaitPayOrder; the order id is sent as given,
        // and a null value is put into the map as null.
        map.put("saleOrderId", saleOrderId);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).saveWaitPayOrder(map);
    }

    @Override
    public Observable<BaseResponse<RenewalInfoResponse>> getRenewalInfo(String rmToken) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The rmToken argument is sent under the saleOrderId key, so callers must pass the value
        // the server expects for that key.
        map.put("saleOrderId", rmToken);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryRenewalInfo(map);
    }

    @Override
    public Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalCheckShare() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // An empty map is passed, so this call carries no parameters from this model.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getRenewalCheckInfoQueryToken(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
