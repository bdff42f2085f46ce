package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Writes fields of MyIncomeModel directly. The value is stored as passed, null included, with no
 * check.
 */
public final class MyIncomeModelMembersInjector implements b_2<MyIncomeModel> {

    public static void injectApplication(MyIncomeModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(MyIncomeModel instance, Gson gson) {
        instance.gson = gson;
    }
}
