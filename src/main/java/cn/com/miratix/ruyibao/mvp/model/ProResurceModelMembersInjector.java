package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Writes fields of ProResurceModel directly. The value is stored as passed, null included, with no
 * check.
 */
public final class ProResurceModelMembersInjector implements b_2<ProResurceModel> {

    public static void injectApplication(ProResurceModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(ProResurceModel instance, Gson gson) {
        instance.gson = gson;
    }
}
