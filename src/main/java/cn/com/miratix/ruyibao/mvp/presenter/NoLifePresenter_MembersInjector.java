/*
 * Sets the four collaborator fields of an existing NoLifePresenter from Dagger providers. The
 * constructor or the static create method only stores the providers. injectMembers then pulls one
 * value from each provider and passes it to a matching static setter, always in the order error
 * handler, application, image loader, app manager. The static setters write straight to the
 * presenter's fields, so those fields must be visible inside this package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state but the four providers, so one injector can fill any number of presenters.
 */
public final class NoLifePresenter_MembersInjector implements MembersInjector<NoLifePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NoLifePresenter_MembersInjector(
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
   * Does the same as the constructor, and returns the interface type so callers are not bound to
   * this class.
   */
  public static MembersInjector<NoLifePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NoLifePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(NoLifePresenter instance) {
    // Each provider's get() runs once per call, so whether two presenters share the same handler
    // or loader depends on how each provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The static setters let other code fill one field with a value it already has, without holding
   * a provider.
   */
  public static void injectMErrorHandler(
      NoLifePresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check, so a null from a provider is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NoLifePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NoLifePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NoLifePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
