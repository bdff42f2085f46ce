/*
 * Assigns a Gson and an Application to a LoginModel's gson and application fields, one per method,
 * with no null checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class LoginModelMembersInjector {
  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
