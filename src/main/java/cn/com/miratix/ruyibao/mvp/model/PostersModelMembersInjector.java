/*
 * Sets the gson and application fields of a PostersModel directly. PostersModelFactory calls both
 * right after constructing the model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class PostersModelMembersInjector {
  public static void injectGson(PostersModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(PostersModel instance, Application application) {
    instance.application = application;
  }
}
