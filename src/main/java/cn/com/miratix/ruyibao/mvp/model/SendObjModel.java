/*
 * Fetches the in-app letter list for the signed-in account. It passes the account id and access
 * token read through the Application and returns the Retrofit Observable unchanged.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SendMsgModel;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class SendObjModel extends BaseModel implements SendMsgModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SendObjModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<SendMsgObjResponse>> fetchSendMsgObj() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).queryStationLetterList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application is cleared here, so fetchSendMsgObj must not run after onDestroy.
        this.application = null;
    }
}
