/*
 * Sets a DynamicModel's gson and application fields by plain assignment, with no checks and no
 * return value.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class DynamicModelMembersInjector
    {
  public static void injectGson(DynamicModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(DynamicModel instance, Application application)
  {
    instance.application = application;
  }
}
