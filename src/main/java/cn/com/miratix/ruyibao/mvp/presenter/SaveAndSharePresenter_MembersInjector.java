/*
 * Dagger members injector that fills the four package-private fields of SaveAndSharePresenter
 * after construction. The static inject methods each write one field directly.
 * SaveAndSharePresenter_Factory also calls them, so both construction paths set fields the same
 * way.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected field. Each injection asks its provider for a fresh value.
 */
public final class SaveAndSharePresenter_MembersInjector implements MembersInjector<SaveAndSharePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SaveAndSharePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static wrapper around the constructor, matching the factory's create method.
   */
  public static MembersInjector<SaveAndSharePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SaveAndSharePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SaveAndSharePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment, which works because the field is package-private and this class is in
   * the same package. Passing null leaves the presenter's dependency unset.
   */
  public static void injectMErrorHandler(SaveAndSharePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Writes mApplication directly, by the same assignment rule as injectMErrorHandler.
   */
  public static void injectMApplication(SaveAndSharePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Writes mImageLoader directly, by the same assignment rule as injectMErrorHandler.
   */
  public static void injectMImageLoader(SaveAndSharePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * The presenter's dialog and share code read the top activity from mAppManager, so this field
   * must be set before those methods run.
   */
  public static void injectMAppManager(SaveAndSharePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
