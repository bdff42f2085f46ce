/*
 * Fetches a product's resource columns through ProductApi, either by product id and code or by
 * product id alone. Neither request carries an account id or access token, so the results depend
 * only on the arguments.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ProColumnModel;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class ProResurceModel extends BaseModel implements ProColumnModel {
    Gson gson;
    Application application;

    public ProResurceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取资源专题的数据
     */
    @Override
    public Observable<BaseResponse<List<ProResColumnResponse>>> fetchProColumns(int
                                                                                        productId, String code) {
        // productId and code go unchanged to queryProductDataDetailByProduct, and no user
        // credentials are added.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("productId", productId);
        requestMap.put("code", code);

        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProductDataDetailByProduct(requestMap);
    }


    @Override
    public void onDestroy() {
        // Only the base cleanup runs here; the application field is left as it is.
        super.onDestroy();
    }

    /**
     * Sends only productId, to queryProductDataByProduct; the result has the same list type as
     * fetchProColumns, so callers can handle both lists alike.
     */
    @Override
    public Observable<BaseResponse<List<ProResColumnResponse>>> fetchProColumnsByType(int
                                                                                              productId) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProductDataByProduct(requestMap);
    }
}
