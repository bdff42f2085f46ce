/*
 * Assigns Gson and Application directly to a StoryYearModel's fields; a later call replaces them,
 * and null is not rejected.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class StoryYearModelMembersInjector
    {
  public static void injectGson(StoryYearModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(StoryYearModel instance, Application application)
  {
    instance.application = application;
  }
}
