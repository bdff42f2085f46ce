/*
 * Writes the given Application into a HomeModel's application field; nothing is validated.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;

public final class HomeModelMembersInjector {
  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
