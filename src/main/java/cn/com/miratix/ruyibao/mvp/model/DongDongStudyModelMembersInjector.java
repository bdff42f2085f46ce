/*
 * Assigns the application and Gson fields of a DongDongStudyModel directly, so both must remain
 * non-private and reachable in this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class DongDongStudyModelMembersInjector {

    public static void injectApplication(DongDongStudyModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(DongDongStudyModel instance, Gson gson) {
        instance.gson = gson;
    }
}
