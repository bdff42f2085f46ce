/*
 * Fetches a page of read records and marks messages as read through MessageApi. Neither method
 * adds accountId or accessToken to its map, so only the arguments are sent.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.DynamicModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class BrowseDynamicModel extends BaseModel implements DynamicModel2 {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public BrowseDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LookDynamicResponse>> getLookDynamic(int pageNo, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).queryReadRecord(map);
    }


    @Override
    public Observable<BaseResponse> likeDynamic(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msgType", id);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateMsgToRead(map);
    }

    /**
     * Unlike most sibling models, this keeps the Application reference after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
