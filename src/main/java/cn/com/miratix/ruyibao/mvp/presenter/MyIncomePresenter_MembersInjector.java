/*
 * Fills the four package-private fields of MyIncomePresenter from their providers. injectMembers
 * calls each provider once and assigns the values through the static inject methods.
 * MyIncomePresenter_Factory uses those same static methods after constructing the presenter, so
 * both paths assign fields identically.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per injected field; model and view are absent because they go through the
 * presenter's constructor.
 */
public final class MyIncomePresenter_MembersInjector implements MembersInjector<MyIncomePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyIncomePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public void injectMembers(MyIncomePresenter instance) {
    // Each call takes a fresh value from its provider, so repeated injection may assign new
    // objects if the providers are not scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static MembersInjector<MyIncomePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyIncomePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A plain assignment that works because this class shares the presenter's package and the fields
   * have no access modifier; it overwrites any earlier value, including null after onDestroy.
   */
  public static void injectMErrorHandler(
      MyIncomePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Replaces the presenter's application reference with the value given.
   */
  public static void injectMApplication(MyIncomePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Replaces the presenter's image loader reference with the value given.
   */
  public static void injectMImageLoader(MyIncomePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Replaces the presenter's app manager reference with the value given.
   */
  public static void injectMAppManager(MyIncomePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
