/*
 * Message operations on MessageApi: fetchNoReadMsgs asks for unread message counts and markMsgRead
 * marks one message type as read. Neither adds account credentials to its map.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MessageModel3;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.NoReadMsgResponse;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @描述:消息model
 */
public class MyMsgModel extends BaseModel implements MessageModel3 {

    Gson gson;
    Application application;

    public MyMsgModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<NoReadMsgResponse>>> fetchNoReadMsgs() {
        // The query is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        Observable<BaseResponse<List<NoReadMsgResponse>>> res  = mRepositoryManager.obtainRetrofitService(MessageApi.class).queryNoReadMsgCount(params);
        return res;
    }

    @Override
    public Observable<BaseResponse> markMsgRead(int type) {
        HashMap<String, Object> params = new HashMap<>();
        // The int type is boxed and sent under the key msgType.
        params.put("msgType", type);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).updateMsgToRead(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
