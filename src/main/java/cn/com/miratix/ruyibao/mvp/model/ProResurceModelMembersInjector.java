/*
 * Writes the application and Gson fields of a ProResurceModel by plain assignment, which needs
 * both fields to be non-private here.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class ProResurceModelMembersInjector {

    public static void injectApplication(ProResurceModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(ProResurceModel instance, Gson gson) {
        instance.gson = gson;
    }
}
