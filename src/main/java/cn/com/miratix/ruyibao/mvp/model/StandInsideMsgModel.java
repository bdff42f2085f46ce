/*
 * Sends an in-app letter. The message text is written into the caller's SendMsgTypeRequest, which
 * is wrapped with the account id and access token in a MsgTypeRequestDto and posted to
 * MessageApi.sendLetter. onDestroy clears application, so sendMessage must not be called after
 * teardown.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MessageModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.MsgTypeRequestDto;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StandInsideMsgModel extends BaseModel implements MessageModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public StandInsideMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * The request argument is changed in place. After the call its msgContent equals msg,
     * overwriting any earlier text, and the same object is sent as dto.data.
     */
    @Override
    public Observable<BaseResponse> sendMessage(String msg, SendMsgTypeRequest request) {
        request.msgContent = msg;
        MsgTypeRequestDto dto = new MsgTypeRequestDto();
        dto.accountId = Integer.valueOf(StatusUtils.getAccountId(application));
        dto.accessToken = StatusUtils.getAccessToken(application);
        dto.data = request;
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendLetter(dto);
    }

}
