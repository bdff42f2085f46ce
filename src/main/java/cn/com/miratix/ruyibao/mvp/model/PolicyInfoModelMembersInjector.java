/*
 * Assigns a PolicyInfoModel's gson and application fields from outside its constructor, one field
 * per method, accepting whatever value is passed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class PolicyInfoModelMembersInjector {
  public static void injectGson(PolicyInfoModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(PolicyInfoModel instance, Application application) {
    instance.application = application;
  }
}
