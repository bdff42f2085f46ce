/*
 * Fetches one page of policy expiration reminders. It puts the page number and a page size into a
 * map and passes the map to the ProductApi service from the repository manager. The Observable is
 * returned without subscribing, so the request is not sent until the caller subscribes.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ExpirationReminderModel2;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class ExpirationReminderModel extends BaseModel implements ExpirationReminderModel2 {
    Gson gson;
    Application application;

    public ExpirationReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ExpirationReminderData>> getExpirationReminder(int pageNo) {
        // Page size is fixed at 10, so pageNo is the only value that changes between loads.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNo", pageNo);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .queryPolicyExpirationRemind(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
