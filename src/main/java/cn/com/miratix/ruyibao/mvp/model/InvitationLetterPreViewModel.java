/*
 * Fetches the details of a single invitation for preview. The id is wrapped as invitationId in a
 * fresh map and posted to InvitationApi.queryInvitationDetails, whose Observable is returned
 * without subscribing.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationPreviewModel;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class InvitationLetterPreViewModel extends BaseModel implements InvitationPreviewModel {
    Gson gson;
    Application application;

    public InvitationLetterPreViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InvitationPreviewResponse>> fetchInvitationPreview(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The key is invitationId, not the accountInvitationId used by InvitationStepModel's
        // editing calls, so pass the invitation's own id here.
        map.put("invitationId", id);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class)
                .queryInvitationDetails(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
