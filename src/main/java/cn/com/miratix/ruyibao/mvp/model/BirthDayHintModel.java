/*
 * Holds injected Gson and Application fields but issues no requests; onDestroy only delegates to
 * BaseModel and, unlike most sibling models, leaves the Application reference set.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicModel;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class BirthDayHintModel extends BaseModel implements BasicModel {

    @Inject
    com.google.gson.Gson gson;

    @Inject
    Application application;

    @Inject
    public BirthDayHintModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
