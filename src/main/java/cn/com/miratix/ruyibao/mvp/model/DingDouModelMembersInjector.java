/*
 * Writes the application and Gson fields of a DingDouModel by direct assignment, which needs both
 * fields to be non-private within this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class DingDouModelMembersInjector {

    public static void injectApplication(DingDouModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(DingDouModel instance, Gson gson) {
        instance.gson = gson;
    }
}
