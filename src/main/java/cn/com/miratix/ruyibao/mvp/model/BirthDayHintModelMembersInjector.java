/*
 * Assigns Gson and Application straight into a BirthDayHintModel's fields; calling again replaces
 * the previous values, and null is not rejected.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class BirthDayHintModelMembersInjector
    {
  public static void injectGson(BirthDayHintModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(BirthDayHintModel instance, Application application)
  {
    instance.application = application;
  }
}
