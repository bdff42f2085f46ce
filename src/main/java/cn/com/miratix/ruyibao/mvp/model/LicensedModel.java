/*
 * Fetches the member's practicing certificate through ProfileApi. This is the only request here,
 * and it sends no parameters of its own.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MemberLicenseModel;
import cn.com.miratix.ruyibao.mvp.model.api.ProfileApi;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.MemberLicensedResoponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class LicensedModel extends BaseModel implements MemberLicenseModel {
    Gson gson;
    Application application;

    public LicensedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MemberLicensedResoponse> loadLicensed() {
        // An empty map is passed, so no account id or token is added here, and the reply is a
        // MemberLicensedResoponse rather than a BaseResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(ProfileApi.class).getPracticingCertificate(new HashMap<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
