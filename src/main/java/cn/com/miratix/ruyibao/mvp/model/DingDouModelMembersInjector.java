package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Writes fields of DingDouModel directly. The value is stored as passed, null included, with no
 * check.
 */
public final class DingDouModelMembersInjector implements b_2<DingDouModel> {

    public static void injectApplication(DingDouModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(DingDouModel instance, Gson gson) {
        instance.gson = gson;
    }
}
