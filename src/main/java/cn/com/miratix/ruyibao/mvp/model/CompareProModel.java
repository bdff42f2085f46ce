/*
 * Records a share or medal event by sending a map to MessageApi.insertMedalInfo, the same endpoint
 * BranchColumnModel.submitBranchInfo uses. Here optional fields are left out instead of always
 * being sent. onDestroy clears the Application reference.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ShareModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class CompareProModel extends BaseModel implements ShareModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public CompareProModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveShare(int operationType, int moduleType, int sourceId, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // Both type codes are converted to Strings, so operationType 3 is sent as "3", while
        // BranchColumnModel sends the same keys as Integers.
        map.put("operationType", String.valueOf(operationType));
        map.put("moduleType", String.valueOf(moduleType));
        // -1 means no source id
        if (sourceId != -1)
            map.put("sourceId", sourceId);
        // name is put into the map only when ArmsUtils.isEmpty(name) returns false. Otherwise the key is left
        // out entirely.
        if (!com.jess.arms.utils.ArmsUtils.isEmpty(name)) {
            map.put("name", name);
        }
        // Example: saveShare(1, 2, -1, name) sends operationType "1" and moduleType "2" with the
        // credentials and no sourceId key.
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }
}
