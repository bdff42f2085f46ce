/*
 * Serves the product detail screen: it loads the detail, toggles the collection state, adds or
 * removes a favourite, fetches a jump URL, counts a daily share, resolves a risk code and loads a
 * certificate. Each method builds a HashMap, usually starting with the account id and often the
 * access token taken through StatusUtils from the application field. It returns the ProductApi or
 * MainApi Observable for the caller to subscribe to. onDestroy clears application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ProduceDetailModel extends BaseModel implements ProModel {
    Gson gson;
    Application application;

    public ProduceDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CollectionResponse> loadCollection(int productId, int id, int
            collectionStatus, int productType, int netFlag) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));

        requestMap.put("productId", productId);
        requestMap.put("id", id);
        // delStatus inverts the current state: collectionStatus 1 is sent as 2, and any other
        // value, such as 0 or 2, is sent as 1.
        requestMap.put("delStatus", collectionStatus == 1 ? 2 : 1);
        // productType 3 is sent as 1; any other type, such as 2, passes through unchanged.
        requestMap.put("productType", productType == 3 ? 1 : productType);
        requestMap.put("netFlag", netFlag);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).updateProCollectionStatus
                (requestMap);
    }

    @Override
    public Observable<BaseResponse<String>> submitCertificate(String supplierCode, String
            supplierRiskCode) {
        // The supplier code and risk code go to queryProJumpUrl, and the reply is a String inside
        // BaseResponse.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("supplierCode", supplierCode);
        requestMap.put("supplierRiskCode", supplierRiskCode);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProJumpUrl
                (requestMap);
    }

    @Override
    public Observable<BaseResponse> updateProduct(int productId, int isLife, String supCode) {
        // Sends the account id, productId, isLife and supCode to the favorite endpoint, with no
        // access token.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("productId", productId);
        requestMap.put("isLife", isLife);
        requestMap.put("supCode", supCode);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).favorite(requestMap);
    }


    @Override
    public Observable<BaseResponse> cancelProduct(int productId) {
        // Only the account id and productId go to deleteFromProDetail.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).deleteFromProDetail
                (requestMap);
    }


    /**
     * 更新分享次数
     */
    @Override
    public Observable<BaseResponse> refreshProduct() {
        // Credentials-only request sent to shareDaily.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).shareDaily(requestMap);
    }

    @Override
    public Observable<BaseResponse> deleteProduct(String riskCode) {
        // riskCode is sent with the credentials to queryUUIDByRiskCode.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        requestMap.put("accessToken", StatusUtils.getAccessToken(application));
        requestMap.put("riskCode", riskCode);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryUUIDByRiskCode
                (requestMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseMsgDataResponse<ProResponseDto>> loadProductDetail(int id, int proType) {
        HashMap<String, Object> requestMap = new HashMap<>();
        // id and proType are sent as strings, so 42 becomes "42"; the account id is added, but no
        // token.
        requestMap.put("id", String.valueOf(id));
        requestMap.put("proType", String.valueOf(proType));
        requestMap.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProDetail
                (requestMap);
    }

    /**
     * Sends an empty map, so the certificate request carries no account id and no token.
     */
    @Override
    public Observable<CertificateResponse> loadCertificate() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPracticingCertificate
                (new HashMap<>());
    }
}
