/*
 * Writes the given Gson and Application into a DynamicSearchModel's fields directly, replacing
 * whatever they held before, without null checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class DynamicSearchModelMembersInjector
    {
  public static void injectGson(DynamicSearchModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(DynamicSearchModel instance, Application application)
  {
    instance.application = application;
  }
}
