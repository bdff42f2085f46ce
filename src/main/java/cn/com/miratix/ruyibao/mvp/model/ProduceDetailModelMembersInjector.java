/*
 * Sets the application and Gson fields of a ProduceDetailModel directly, so both must stay
 * non-private and visible from this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class ProduceDetailModelMembersInjector {

    public static void injectApplication(ProduceDetailModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(ProduceDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
}
