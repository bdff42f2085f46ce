/*
 * Assigns the gson and application fields of an ExpirationReminderModel from outside the class,
 * one field per static method, without checking the values.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class ExpirationReminderModelMembersInjector {
  public static void injectGson(ExpirationReminderModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(ExpirationReminderModel instance, Application application) {
    instance.application = application;
  }
}
