package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.MembersInjector;

/**
 * HomeModel receives only an application, never a gson.
 */
public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
  public static void injectApplication(HomeModel instance, Application application) {
    // Plain assignment, so a null argument is kept.
    instance.application = application;
  }
}
