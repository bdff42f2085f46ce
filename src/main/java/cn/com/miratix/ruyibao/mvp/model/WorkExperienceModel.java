/*
 * Deletes and saves work-history entries through OfficeApi, obtained from the repository manager;
 * each method packs its arguments into a map and returns the call's Observable unchanged, and
 * neither method sends account credentials.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.model.WorkHistoryModel;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class WorkExperienceModel extends BaseModel implements WorkHistoryModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WorkExperienceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> deleteWorkHistory(int id) {
        // Sends only the id key; for example, id 7 gives a one-entry map with id=7.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).deleteWorkHistory(map);
    }

    @Override
    public Observable<BaseResponse> saveWorkHistory(int id,String startTime,String endTime,String name,String position) {
        // Create and update share insertWorkHistory and differ only in the id key; for id 5 the
        // map holds five entries, including id=5.
        HashMap<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("name", name);
        map.put("position", position);
        // -1 marks a new entry, so no id is sent
        if (id != -1) {
            map.put("id", id);
        }
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).insertWorkHistory(map);
    }

    @Override
    public void onDestroy() {
        // application is left set here, unlike in WaitEffectMoneyModel and WithDrawRecordModel.
        super.onDestroy();
    }
}
