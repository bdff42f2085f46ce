/*
 * Static setters that write each of SendObjPresenter's four framework fields directly. The class
 * holds no providers and no state, so callers pass every value themselves and call only the
 * setters they need.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the fields of SendObjPresenter that are filled after construction.
 */
public final class SendObjPresenter_MembersInjector {
  public static void injectMErrorHandler(SendObjPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SendObjPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SendObjPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SendObjPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
