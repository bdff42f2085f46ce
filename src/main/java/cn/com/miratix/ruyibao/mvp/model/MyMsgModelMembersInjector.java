/*
 * Assigns the application and Gson fields of a MyMsgModel directly, so both must be non-private
 * and reachable within this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class MyMsgModelMembersInjector {
    public static void injectApplication(MyMsgModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(MyMsgModel instance, Gson gson) {
        instance.gson = gson;
    }
}
