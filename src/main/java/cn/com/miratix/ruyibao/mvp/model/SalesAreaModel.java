/*
 * Makes no requests of its own; it only receives the repository manager, Application and Gson
 * through injection and passes onDestroy on to BaseModel.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SimpleModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class SalesAreaModel extends BaseModel implements SimpleModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public SalesAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
