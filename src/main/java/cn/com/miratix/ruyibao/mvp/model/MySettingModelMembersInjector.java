/*
 * Writes Gson and Application straight into a MySettingModel's fields, overwriting any previous
 * values with no null checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MySettingModelMembersInjector
    {
  public static void injectGson(MySettingModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(MySettingModel instance, Application application)
  {
    instance.application = application;
  }
}
