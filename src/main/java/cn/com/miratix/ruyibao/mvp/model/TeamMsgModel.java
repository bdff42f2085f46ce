/*
 * Handles team messages. It pages through the team history with queryTeamHisMsg, marks a message
 * type as read and deletes one message by id. Each time it builds a new HashMap holding only those
 * values and returns the MessageApi Observable, with no account id or token added.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.TeamMsgModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TeamMsgModel extends BaseModel implements TeamMsgModel2 {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public TeamMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Only the base teardown runs. gson and application are not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * msgSize is sent as pageSize. For example, queryTeamMsg(3, 1, 15) sends msgType 3, pageNo 1
     * and pageSize 15 to queryTeamHisMsg.
     */
    @Override
    public Observable<BaseResponse<TeamMsgResponse>> queryTeamMsg(int msgType, int pageNo, int msgSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        map.put("pageNo", pageNo);
        map.put("pageSize", msgSize);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).queryTeamHisMsg(map);
    }

    /**
     * Uses the same updateMsgToRead endpoint and map as SystemMsgModel.readMessage. Only msgType
     * is sent.
     */
    @Override
    public Observable<BaseResponse> readTeamMsg(int msgType) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateMsgToRead(map);
    }

    /**
     * mid is sent under the key id to deleteMsg. No msgType or account value goes with it.
     */
    @Override
    public Observable<BaseResponse> deleteTeamMsg(int mid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mid);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).deleteMsg(map);
    }

}
