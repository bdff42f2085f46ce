/*
 * Assigns the application, Gson and OkHttpClient fields of a ShowWebModel directly; each setter
 * writes a single field, so all three must be non-private and visible within this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

public final class ShowWebModelMembersInjector {

    public static void injectApplication(ShowWebModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(ShowWebModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectOkHttpClient(ShowWebModel instance, OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }
}
