/*
 * Writes the application and Gson fields of a SmallShopModel directly, which requires both to be
 * non-private and visible in this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class SmallShopModelMembersInjector {

    public static void injectApplication(SmallShopModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(SmallShopModel instance, Gson gson) {
        instance.gson = gson;
    }
}
