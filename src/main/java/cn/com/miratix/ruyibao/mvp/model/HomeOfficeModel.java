/*
 * Wraps three OfficeApi calls for the office home screen. Each posts an empty parameter map and
 * returns the Observable unsubscribed. No state passes between them, so they can be called in any
 * order.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.OfficeModel2;
import cn.com.miratix.ruyibao.mvp.model.api.OfficeApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.OfficeShareBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.HomeOfficePersonalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class HomeOfficeModel extends BaseModel implements OfficeModel2 {
    Gson gson;
    Application application;

    public HomeOfficeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PersonalWorkResponse>>> getPersonalWork() {
        // Work history is returned as a list of PersonalWorkResponse entries.
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class)
                .getWorkHistory(new HashMap<>());
    }

    @Override
    public Observable<BaseResponse<HomeOfficePersonalResponse>> getHomeOfficePersonal() {
        // Personal info comes back as a single HomeOfficePersonalResponse, not a list.
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class)
                .getPersonalInfo(new HashMap<>());
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<OfficeShareBean>> getOfficeShare() {
        // createShare gets an empty map, and its response is read as an OfficeShareBean.
        return mRepositoryManager.obtainRetrofitService(OfficeApi.class).createShare(new HashMap<>());
    }
}
