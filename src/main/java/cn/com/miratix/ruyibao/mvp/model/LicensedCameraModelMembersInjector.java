/*
 * Assigns Gson and Application directly to a LicensedCameraModel's fields, with no null checks,
 * replacing any earlier values.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LicensedCameraModelMembersInjector
    {
  public static void injectGson(LicensedCameraModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(LicensedCameraModel instance, Application application)
  {
    instance.application = application;
  }
}
