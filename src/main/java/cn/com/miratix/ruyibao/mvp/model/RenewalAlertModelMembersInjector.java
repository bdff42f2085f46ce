/*
 * Assigns the given Gson and Application to a RenewalAlertModel's fields directly; repeated calls
 * overwrite, and nothing checks for null.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class RenewalAlertModelMembersInjector
    {
  public static void injectGson(RenewalAlertModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(RenewalAlertModel instance, Application application)
  {
    instance.application = application;
  }
}
