/*
 * Writes the given Gson and Application into a WaitEffectMoneyModel's gson and application fields,
 * one assignment per method. Its factory calls both after construction.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class WaitEffectMoneyModelMembersInjector {
  public static void injectGson(WaitEffectMoneyModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(WaitEffectMoneyModel instance, Application application) {
    instance.application = application;
  }
}
