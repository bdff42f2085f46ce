package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Static setters for DongDongStudyModel. Each stores its argument unchecked and overwrites any
 * existing value.
 */
public final class DongDongStudyModelMembersInjector implements b_2<DongDongStudyModel> {

    public static void injectApplication(DongDongStudyModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(DongDongStudyModel instance, Gson gson) {
        instance.gson = gson;
    }
}
