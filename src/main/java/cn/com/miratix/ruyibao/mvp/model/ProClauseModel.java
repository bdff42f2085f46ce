/*
 * Carries no request methods: the constructor passes the repository manager to BaseModel, and
 * onDestroy delegates to the base class without touching application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicModel2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ProClauseModel extends BaseModel implements BasicModel2 {
    Gson gson;
    Application application;

    public ProClauseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
