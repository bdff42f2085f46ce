package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Static setters that write CustomerManagerModel fields directly. They do no null check and
 * overwrite any earlier value.
 */
public final class CustomerManagerModelMembersInjector implements b_2<CustomerManagerModel> {

    public static void injectApplication(CustomerManagerModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(CustomerManagerModel instance, Gson gson) {
        instance.gson = gson;
    }
}
