/*
 * Model with no requests of its own: it hands the repository manager to BaseModel, and onDestroy
 * runs only the base cleanup, leaving application as it is.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.EmptyModel;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PrivacyPolicyModel extends BaseModel implements EmptyModel {
    Gson gson;
    Application application;

    public PrivacyPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
