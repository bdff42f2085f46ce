/*
 * Fetches the list of cooperating companies from MainApi.queryAllPartners in one call with no
 * parameters.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CooperModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class CooperationCompanyModel extends BaseModel implements CooperModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public CooperationCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CooperCompanyResponse>>> queryCooperCompanies() {
        // No map or credentials are built, so this call does not read the injected Application at
        // all.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).queryAllPartners();
    }

    @Override
    public void onDestroy() {
        // This does not clear the Application reference, unlike most sibling models.
        super.onDestroy();
    }
}
