/*
 * Writes the four injectable fields of an existing SelectedObjPresenter from providers.
 * injectMembers fetches each value once and passes it to a static setter that assigns the
 * package-visible field directly. SelectedObjPresenter_Factory calls the same setters after
 * construction, so both routes fill the fields in the same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectedObjPresenter_MembersInjector implements MembersInjector<SelectedObjPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; they are read on each injectMembers call.
   */
  public SelectedObjPresenter_MembersInjector(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Replaces all four fields every time it runs, including on a presenter that was already
   * injected.
   */
  @Override
  public void injectMembers(SelectedObjPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Exposes the injector through the MembersInjector interface only.
   */
  public static MembersInjector<SelectedObjPresenter> create(
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new SelectedObjPresenter_MembersInjector(
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Static so single fields can be set without an injector instance; the value is stored as given,
   * null included.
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
          SelectedObjPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * These setters compile only while the target fields stay non-private and in this package.
   */
  public static void injectMAppManager(
          SelectedObjPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
