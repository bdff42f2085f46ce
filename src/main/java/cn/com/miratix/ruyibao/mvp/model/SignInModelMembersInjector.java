package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import c.b_2;
import com.google.gson.Gson;

/**
 * Writes SignInModel fields directly. The value is stored as passed, null included, with no check.
 */
public final class SignInModelMembersInjector implements b_2<SignInModel> {

    public static void injectApplication(SignInModel instance, Application application){
        instance.application=application;
    }
    public static void injectGson(SignInModel instance, Gson gson){
        instance.gson=gson;
    }
}
