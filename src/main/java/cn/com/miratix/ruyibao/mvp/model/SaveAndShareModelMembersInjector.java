/*
 * Writes the supplied Gson and Application into a SaveAndShareModel's gson and application fields.
 * Each static method makes exactly one assignment, with no checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class SaveAndShareModelMembersInjector {
  public static void injectGson(SaveAndShareModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(SaveAndShareModel instance, Application application) {
    instance.application = application;
  }
}
