/*
 * Assigns DingDouPresenter's four package-private fields from providers. injectMembers asks each
 * provider once, in declaration order, and stores the result. The static inject methods each do
 * one assignment, need no injector instance, and are what DingDouPresenter_Factory calls after
 * construction.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DingDouPresenter_MembersInjector implements MembersInjector<DingDouPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers only; no value is fetched from them until injectMembers runs.
   */
  public DingDouPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DingDouPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DingDouPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DingDouPresenter instance) {
    // Each call pulls a value from its provider, so whether repeated injections share objects
    // depends on how each provider is scoped. Calling this again overwrites all four fields,
    // including ones that onDestroy has cleared.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(DingDouPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct field write, possible because this class sits in the presenter's package and the
    // field has no access modifier.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DingDouPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DingDouPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DingDouPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
