/*
 * Writes a Gson and an Application directly into a PlayerAppModel's gson and application fields.
 * Each method does one assignment.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class PlayerAppModelMembersInjector {
  public static void injectGson(PlayerAppModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(PlayerAppModel instance, Application application) {
    instance.application = application;
  }
}
