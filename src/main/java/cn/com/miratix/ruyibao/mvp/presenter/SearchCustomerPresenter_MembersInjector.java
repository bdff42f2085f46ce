/*
 * Dagger members injector that writes the four package-private dependency fields of
 * SearchCustomerPresenter. injectMembers resolves each provider and calls one static helper per
 * field. The same helpers are used by SearchCustomerPresenter_Factory, so both paths set fields
 * identically.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One provider per injected field, each queried again on every injectMembers call.
 */
public final class SearchCustomerPresenter_MembersInjector implements MembersInjector<SearchCustomerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SearchCustomerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static wrapper around the constructor, mirroring the factory's create.
   */
  public static MembersInjector<SearchCustomerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SearchCustomerPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SearchCustomerPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment, allowed because the field is package-private and this class shares its
   * package.
   */
  public static void injectMErrorHandler(SearchCustomerPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Writes mApplication directly, by the same rule as injectMErrorHandler.
   */
  public static void injectMApplication(SearchCustomerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Writes mImageLoader directly, by the same rule as injectMErrorHandler.
   */
  public static void injectMImageLoader(SearchCustomerPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Writes mAppManager directly, by the same rule as injectMErrorHandler.
   */
  public static void injectMAppManager(SearchCustomerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
