/*
 * Groups the small-shop screen's server calls: reading and changing the invite flag, deleting a
 * shop entry, recording a medal operation, saving a share record, listing and searching products
 * and reading the level data. Every method sends the account id, read through StatusUtils at call
 * time. Four of them also send the access token, and the other five send only the account id. Most
 * maps are LinkedHashMaps, so parameters keep the order they were put in. submitShopInfo and
 * loadHonor use HashMap instead, whose iteration order is unspecified.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ShopModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public class SmallShopModel extends BaseModel implements ShopModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public SmallShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the caller's inviteFlag, together with the account id, to MainApi.modifyInviteFlag.
     */
    @Override
    public Observable<BaseResponse> deleteHonor(int inviteFlag) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("inviteFlag", inviteFlag);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).modifyInviteFlag(map);
    }

    /**
     * Sends the entry id to MainApi.deleteMicroShop. The id is not checked before it is sent.
     */
    @Override
    public Observable<BaseResponse> cancelInvite(int id) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).deleteMicroShop(map);
    }

    /**
     * Reads the flag that deleteHonor changes through modifyInviteFlag, and returns it typed as
     * SmallShopInviteFlagResponse.
     */
    @Override
    public Observable<BaseResponse<SmallShopInviteFlagResponse>> loadShopInviteFlag() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getInviteFlag(map);
    }

    /**
     * Makes the same insertMedalInfo call as SignInModel.submitSign. productName is sent under the
     * key name, and sourceId is sent even when it is -1.
     */
    @Override
    public Observable<BaseResponse> submitShopInfo(int operationType, int moduleType, int sourceId, String productName) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        map.put("sourceId", sourceId);
        map.put("name", productName);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    /**
     * Asks saveShareRecord to store a share of type 4 with the title 微店 and returns its String
     * payload. Both values are fixed here and cannot be chosen by the caller.
     */
    @Override
    public Observable<BaseResponse<String>> loadShopCode() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("shareType", 4);
        map.put("shareTitle", "微店");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).saveShareRecord(map);
    }

    /**
     * Sends only the account id to MainApi.getPreSearchContents and returns an untyped
     * BaseResponse.
     */
    @Override
    public Observable<BaseResponse> loadShopStatus() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPreSearchContents(map);
    }

    /**
     * pageSize is fixed at 10000 whatever page is asked for, so pageNo is the only paging input.
     * For example, loadProduceInfo(2) sends pageNo 2 and pageSize 10000.
     */
    @Override
    public Observable<ProduceResponse> loadProduceInfo(int pageNo) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("pageNo", pageNo);
        map.put("pageSize", 10000);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryMicroShopList(map);
    }

    /**
     * Uses the same fixed paging as loadProduceInfo and sends the search key as content. A null
     * key goes into the map as it is.
     */
    @Override
    public Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> loadShopProduceList(String key, int pageNo) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("content", key);
        map.put("pageNo", pageNo);
        map.put("pageSize", 10000);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).searchProducts(map);
    }

    /**
     * Sends only the account id to MainApi.getAngelLevel and decodes the result as HonorResponse.
     */
    @Override
    public Observable<BaseResponse<HonorResponse>> loadHonor() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getAngelLevel(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
