/*
 * Writes a Gson and an Application into a CollectModel's fields. CollectModelFactory invokes both
 * after construction.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class CollectModelMembersInjector {
  public static void injectGson(CollectModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(CollectModel instance, Application application) {
    instance.application = application;
  }
}
