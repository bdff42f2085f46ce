/*
 * Writes a Gson and an Application into a SystemMsgModel's gson and application fields. Neither
 * method checks its argument.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class SystemMsgModelMembersInjector {
  public static void injectGson(SystemMsgModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(SystemMsgModel instance, Application application) {
    instance.application = application;
  }
}
