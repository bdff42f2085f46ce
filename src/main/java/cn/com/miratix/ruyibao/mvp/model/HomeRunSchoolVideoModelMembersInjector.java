/*
 * Static setters that fill HomeRunSchoolVideoModel's gson and application after construction,
 * overwriting any earlier value.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Sets the fields of HomeRunSchoolVideoModel that are filled after construction.
 */
public final class HomeRunSchoolVideoModelMembersInjector {
  public static void injectGson(HomeRunSchoolVideoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeRunSchoolVideoModel instance, Application application) {
    instance.application = application;
  }
}
