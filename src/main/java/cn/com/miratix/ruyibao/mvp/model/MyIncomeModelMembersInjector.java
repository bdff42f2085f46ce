/*
 * Writes the application and Gson fields of a MyIncomeModel directly, so both must stay
 * non-private and visible to this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class MyIncomeModelMembersInjector {

    public static void injectApplication(MyIncomeModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(MyIncomeModel instance, Gson gson) {
        instance.gson = gson;
    }
}
