/*
 * Assigns the four field dependencies of ExpirationReminderPresenter after the presenter has been
 * constructed. injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter. ExpirationReminderPresenter_Factory also calls those setters directly,
 * so both paths write the same fields the same way. The setters assign the presenter's fields
 * directly, which requires those fields to be visible from this package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpirationReminderPresenter_MembersInjector
    implements MembersInjector<ExpirationReminderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpirationReminderPresenter_MembersInjector(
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
   * Static wrapper around the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<ExpirationReminderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpirationReminderPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Fetches a new value from each provider on every call; the instance must already exist, and a
   * null instance fails with a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(ExpirationReminderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The static setters do no checks: a null argument is stored as given, overwriting any earlier
   * value in that field.
   */
  public static void injectMErrorHandler(
      ExpirationReminderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ExpirationReminderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ExpirationReminderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ExpirationReminderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
