/*
 * Model for a screen that makes no remote calls: it adds no requests, and its onDestroy only
 * defers to BaseModel, so it does not clear application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PlainModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class LicensedCameraModel extends BaseModel implements PlainModel {
    Gson gson;
    Application application;

    public LicensedCameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
