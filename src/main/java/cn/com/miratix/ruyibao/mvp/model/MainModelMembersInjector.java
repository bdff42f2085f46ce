/*
 * Sets a MainModel's gson and application fields from outside the class. Each static method
 * performs a single assignment and returns nothing.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class MainModelMembersInjector {
  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
