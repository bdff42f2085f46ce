/*
 * Writes and reads year-story data. saveYearStory records a medal operation through
 * MessageApi.insertMedalInfo, and getYearStory loads a YearStoryResponse from
 * MainApi.queryYearStory. Both send the account id and access token, read through StatusUtils when
 * the method is called, and both return the Observable unsubscribed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.YearStoryModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StoryYearModel extends BaseModel implements YearStoryModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public StoryYearModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears application, so neither method below may be called after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * loginRecord is sent under the key name. sourceId is sent even when it is -1, whereas
     * ShowWebModel.recordShare drops it in that case.
     */
    @Override
    public Observable<BaseResponse> saveYearStory(int operationType, int moduleType, int sourceId, String loginRecord) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        map.put("sourceId", sourceId);
        map.put("name", loginRecord);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse<YearStoryResponse>> getYearStory() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryYearStory(map);
    }
}
