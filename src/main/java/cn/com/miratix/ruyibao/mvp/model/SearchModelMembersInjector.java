/*
 * Sets a SearchModel's gson and application fields from outside the class, one assignment per
 * method, without validating the values.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class SearchModelMembersInjector {
  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }
}
