/*
 * Reads the message history page by page and marks messages as read by type. Each method puts only
 * msgType and, for history, the paging values into a new HashMap, with no account id or token, and
 * returns the MessageApi Observable.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MessageModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SystemMsgModel extends BaseModel implements MessageModel2 {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public SystemMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Marks messages as read by type, not one message at a time. TeamMsgModel.readTeamMsg calls
     * the same updateMsgToRead endpoint with the same map.
     */
    @Override
    public Observable<BaseResponse> readMessage(int msgType) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateMsgToRead(map);
    }

    /**
     * msgSize is sent as pageSize. For example, getAllMessages(1, 2, 20) sends msgType 1, pageNo 2
     * and pageSize 20 to queryHisMsg.
     */
    @Override
    public Observable<BaseResponse<AllMsgResponse>> getAllMessages(int msgType, int pageNo, int msgSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgType", msgType);
        map.put("pageNo", pageNo);
        map.put("pageSize", msgSize);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).queryHisMsg(map);
    }

}
