/*
 * Writes Gson and Application into a StandInsideMsgModel's fields by plain assignment, overwriting
 * earlier values without null checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class StandInsideMsgModelMembersInjector
    {
  public static void injectGson(StandInsideMsgModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(StandInsideMsgModel instance, Application application)
  {
    instance.application = application;
  }
}
