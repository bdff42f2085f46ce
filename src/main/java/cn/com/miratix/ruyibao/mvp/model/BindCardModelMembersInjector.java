/*
 * Writes Gson and Application into an existing BindCardModel's fields by direct assignment,
 * overwriting any earlier value without null checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BindCardModelMembersInjector
    {
  public static void injectGson(BindCardModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(BindCardModel instance, Application application)
  {
    instance.application = application;
  }
}
