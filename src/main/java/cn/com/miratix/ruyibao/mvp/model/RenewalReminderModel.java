/*
 * Queries paged renewal orders filtered by product type, supplier and policy status. It also
 * switches the renewal-message setting for one insurance record. Both calls go through Retrofit
 * services and return their Observable unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalOrderModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class RenewalReminderModel extends BaseModel implements RenewalOrderModel {

    @Inject
    Application application;

    @Inject
    Gson gson;


    @Inject
    public RenewalReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseRenewalOrderResponse> getRenewalOrder(int productType, String supplierCode, int policyStatus, String month, int pageNum) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("productType", productType);
        map.put("supplierCode", supplierCode);
        map.put("policyStatus", policyStatus);
        // policyYear is sent only when productType is 1 or 2 and policyStatus is 2. For example,
        // productType 3, or policyStatus 1, leaves it out, and then the month argument is not
        // used.
        if ((productType == 1 || productType == 2) && policyStatus == 2) {
            map.put("policyYear", month);
        }
        map.put("pageNo", pageNum);
        // Page size is fixed at 10 for every order query.
        map.put("pageSize", 10);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryRenewalOrder(map);
    }

    @Override
    public Observable<BaseResponse> updateRenewalStatus(String insureId, boolean isChecked) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("insureId", insureId);
        // The flag is inverted: isChecked true sends 0 and false sends 1.
        map.put("isMassage", !isChecked ? 1 : 0);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateRenewalMessage(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
