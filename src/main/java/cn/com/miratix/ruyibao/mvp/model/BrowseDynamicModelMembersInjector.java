/*
 * Sets a BrowseDynamicModel's gson and application fields from outside its constructor. Each
 * static method makes one assignment and checks nothing.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class BrowseDynamicModelMembersInjector {
  public static void injectGson(BrowseDynamicModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(BrowseDynamicModel instance, Application application) {
    instance.application = application;
  }
}
