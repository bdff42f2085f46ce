/*
 * Static setters that write the error handler and application into an already built MePresenter;
 * each is a plain assignment that overwrites any earlier value.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of MePresenter that are filled after construction.
 */
public final class MePresenter_MembersInjector {
  public static void injectMErrorHandler(MePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
