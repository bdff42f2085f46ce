/*
 * Static setters that assign gson and application to an EditorIntroduceModel that already exists.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Sets the fields of EditorIntroduceModel that are filled after construction.
 */
public final class EditorIntroduceModelMembersInjector {
  /**
   * Replaces the current value without checking it, including null.
   */
  public static void injectGson(EditorIntroduceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EditorIntroduceModel instance, Application application) {
    instance.application = application;
  }
}
