/*
 * Sets the application and Gson fields of a MyInformationModel by direct assignment, which needs
 * both fields to be non-private in this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class MyInformationModelMembersInjector {

    public static void injectApplication(MyInformationModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(MyInformationModel instance, Gson gson) {
        instance.gson = gson;
    }
}
