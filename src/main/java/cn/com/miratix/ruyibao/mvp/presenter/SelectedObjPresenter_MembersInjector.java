package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the four injectable fields of an existing SelectedObjPresenter.
 */
public final class SelectedObjPresenter_MembersInjector implements b_2<SelectedObjPresenter> {
  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public SelectedObjPresenter_MembersInjector(
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(SelectedObjPresenter instance) {
    // Each field comes from a fresh provider call; calling this again overwrites all four.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static b_2<SelectedObjPresenter> create(
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    return new SelectedObjPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the presenter's package.
   */
  public static void injectMErrorHandler(
          SelectedObjPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
          SelectedObjPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
          SelectedObjPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
          SelectedObjPresenter instance, g mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
