/*
 * Sets a HomeOfficeModel's gson and application fields. HomeOfficeModelFactory calls both after
 * the constructor has returned.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class HomeOfficeModelMembersInjector {
  public static void injectGson(HomeOfficeModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(HomeOfficeModel instance, Application application) {
    instance.application = application;
  }
}
