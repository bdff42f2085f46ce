/*
 * Model with no request methods of its own: it hands the repository manager to BaseModel, and
 * onDestroy runs only the base cleanup.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SimpleModel2;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class PolicyInfoModel extends BaseModel implements SimpleModel2 {
    Gson gson;
    Application application;

    public PolicyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
