/*
 * Sets a RenewalInfoCheckModel's gson and application fields by direct assignment, replacing
 * earlier values; no null checks are made.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RenewalInfoCheckModelMembersInjector
    {
  public static void injectGson(RenewalInfoCheckModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(RenewalInfoCheckModel instance, Application application)
  {
    instance.application = application;
  }
}
