package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.EmptyModel;

import com.google.gson.e_2;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

/**
 * Has no request methods. The gson and application fields are never assigned here.
 */
public class PrivacyPolicyModel extends BaseModel implements EmptyModel {
    e_2 gson;
    Application application;

    public PrivacyPolicyModel(l repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
