/*
 * Loads one page of invitation letters by posting pageNo with a fixed page size of 10 to
 * InvitationApi.queryInvitations, and returns the unsubscribed Observable.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationModel2;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class InvitationLetterModel extends BaseModel implements InvitationModel2 {
    Gson gson;
    Application application;

    public InvitationLetterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InvitationLetterResponse>> queryInvitationLetter(int pageNo) {
        // The caller tracks the page number. This model keeps no paging state, so repeating a
        // pageNo repeats the same request.
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        return mRepositoryManager.obtainRetrofitService(InvitationApi.class).queryInvitations(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
