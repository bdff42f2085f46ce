/*
 * Sets the application and Gson fields of a SignInModel by direct assignment, so both must stay
 * non-private within this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;
import com.google.gson.Gson;

public final class SignInModelMembersInjector {

    public static void injectApplication(SignInModel instance, Application application){
        instance.application=application;
    }
    public static void injectGson(SignInModel instance, Gson gson){
        instance.gson=gson;
    }
}
