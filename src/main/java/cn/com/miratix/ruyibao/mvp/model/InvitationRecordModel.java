/*
 * Pages through invitation records by posting pageNo and a fixed pageSize of 10 to
 * InvitationApi2.queryInvitationRecord. The class has the same simple name as the contract
 * interface it implements, so the interface is written with its full package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi2;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class InvitationRecordModel extends BaseModel implements cn.com.miratix.ruyibao.contract.InvitationRecordModel {
    Gson gson;
    Application application;

    public InvitationRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<InvitationRecordResponse>> fetchInvitationRecords(int pageNo) {
        HashMap<String,Object> map = new HashMap<>();
        // With pageSize fixed, pageNo is the only value that changes between successive loads.
        map.put("pageNo",pageNo);
        map.put("pageSize",10);
        return mRepositoryManager.obtainRetrofitService(InvitationApi2.class).queryInvitationRecord(map);
    }
}
