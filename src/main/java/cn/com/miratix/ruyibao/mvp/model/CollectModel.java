/*
 * Serves collection screens: paged collected products, updating a product's collection status,
 * cancelling a favorite, and listing collected posters and favorites. Each method starts from a
 * new map with accountId and accessToken from StatusUtils and calls ProductApi, LearnApi or
 * PosterApi. onDestroy clears the Application, so later calls pass null to StatusUtils.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ProduceModel3;
import cn.com.miratix.ruyibao.mvp.model.api.LearnApi;
import cn.com.miratix.ruyibao.mvp.model.api.PosterApi;
import cn.com.miratix.ruyibao.mvp.model.api.ProductApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CollectModel extends BaseModel implements ProduceModel3 {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> getProduce(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("pageNo", page);
        // Page size is fixed at 10 per request; only the page number comes from the caller.
        map.put("pageSize", 10);
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).queryProCollectionList(map);
    }

    @Override
    public Observable<BaseResponse> submitPoster(int posterId, int authorId, int delId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", posterId);
        map.put("productId", authorId);
        map.put("delStatus", 2);
        map.put("productType", delId);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).updateProCollectionStatus(map);
    }

    @Override
    public Observable<BaseResponse> deleteRecord(int recordId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("id", recordId);
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).cancelFavorites(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<PostersInfo>>> getPosters() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(PosterApi.class).queryCollectedPosters(map);
    }

    @Override
    public Observable<BaseResponse<List<FootTrackResponse>>> getFootTrack() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LearnApi.class).queryFavorites(map);
    }
}
