package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicModel2;

import com.google.gson.e_2;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

/**
 * Has no request methods. The gson and application fields are never assigned here.
 */
public class ProClauseModel extends BaseModel implements BasicModel2 {
    e_2 gson;
    Application application;

    public ProClauseModel(l repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
