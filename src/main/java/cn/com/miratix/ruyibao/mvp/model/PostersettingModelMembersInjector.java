/*
 * Sets the given Gson or Application on an already built PostersettingModel. The two methods are
 * independent and may be called in either order.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

/**
 * Sets the fields of PostersettingModel that are filled after construction.
 */
public final class PostersettingModelMembersInjector {
  public static void injectGson(PostersettingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PostersettingModel instance, Application application) {
    instance.application = application;
  }
}
