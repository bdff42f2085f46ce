/*
 * Sets the application and Gson fields of a CustomerManagerModel directly, so both fields must
 * stay non-private and visible from this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class CustomerManagerModelMembersInjector {

    public static void injectApplication(CustomerManagerModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(CustomerManagerModel instance, Gson gson) {
        instance.gson = gson;
    }
}
