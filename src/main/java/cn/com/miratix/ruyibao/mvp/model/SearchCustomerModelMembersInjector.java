/*
 * Assigns a SearchCustomerModel's gson and application fields. SearchCustomerModelFactory calls
 * both just after construction, gson first, then application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class SearchCustomerModelMembersInjector {
  public static void injectGson(SearchCustomerModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(SearchCustomerModel instance, Application application) {
    instance.application = application;
  }
}
