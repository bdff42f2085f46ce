/*
 * Static setters that fill CompareProModel's gson and application fields on an already constructed
 * instance.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Sets the fields of CompareProModel that are filled after construction.
 */
public final class CompareProModelMembersInjector {
  /**
   * Overwrites any earlier value; a null gson is stored as given.
   */
  public static void injectGson(CompareProModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CompareProModel instance, Application application) {
    instance.application = application;
  }
}
