/*
 * Sets a MyResultModel's gson and application fields by plain assignment; the values passed in
 * replace any existing ones without checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MyResultModelMembersInjector
    {
  public static void injectGson(MyResultModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(MyResultModel instance, Application application)
  {
    instance.application = application;
  }
}
