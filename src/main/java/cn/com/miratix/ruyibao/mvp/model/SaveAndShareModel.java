/*
 * Reads, creates and deletes an account invitation on the invitation service. Each call sends only
 * the invitation id, under the accountInvitationId key. Each returns the Retrofit Observable
 * unchanged, so no request runs until it is subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationModel;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class SaveAndShareModel extends BaseModel implements InvitationModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SaveAndShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> getInvitation(int inviteId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountInvitationId", inviteId);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).queryAccountInvitation(map);
    }

    @Override
    public Observable<BaseResponse<MakeInvitaionResponse>> createInvitation(int inviteId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountInvitationId", inviteId);
        // This is the same single-key map as the read call, but sent to saveAndShare, which
        // answers with the invitation response type.
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).saveAndShare(map);
    }

    @Override
    public Observable<BaseResponse> deleteInvitation(int inviteId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountInvitationId", inviteId);
        // Deletion returns an untyped BaseResponse, so callers get no invitation body back.
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).deleteAccountInvitation(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
