/*
 * Sets the given Application on an already built MeModel; a null instance throws
 * NullPointerException.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

/**
 * Sets the fields of MeModel that are filled after construction.
 */
public final class MeModelMembersInjector {
  public static void injectApplication(MeModel instance, Application application) {
    instance.application = application;
  }
}
