/*
 * Fills a LeaveOfficeModel's gson and application fields by direct assignment; a second call
 * simply overwrites the first values.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LeaveOfficeModelMembersInjector
    {
  public static void injectGson(LeaveOfficeModel instance, Gson gson)
  {
    instance.gson = gson;
  }
  
  public static void injectApplication(LeaveOfficeModel instance, Application application)
  {
    instance.application = application;
  }
}
