/*
 * Stores the given Application in a ManagerModel's application field without any checks.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.MembersInjector;

public final class ManagerModelMembersInjector {
  public static void injectApplication(ManagerModel instance, Application application) {
    instance.application = application;
  }
}
