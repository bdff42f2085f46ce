/*
 * Sets the six field dependencies of an already constructed MainPresenter. injectMembers pulls one
 * value from each stored provider and hands it to a static setter, and each setter writes straight
 * into the presenter's field. The static setters are public so MainPresenter_Factory can reuse
 * them after it calls the constructor, which keeps field assignment identical whether a presenter
 * comes from the factory or is injected separately. No check is made on the values, and whatever a
 * provider returns is stored as is.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * Holds providers only for field dependencies; the model and view are absent because they go
 * through MainPresenter's constructor instead.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<VersionDialog> mVersionDialogProvider;

  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<VersionDialog> mVersionDialogProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mVersionDialogProvider = mVersionDialogProvider;
  }

  /**
   * Returns the interface type so callers depend only on injectMembers; the argument order must
   * match the constructor's, because several providers share no type check beyond their generic
   * parameter.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<VersionDialog> mVersionDialogProvider) {
    return new MainPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOkHttpClientProvider, mVersionDialogProvider);
  }

  /**
   * Can be applied to a presenter built by any means. Calling it again replaces every field with
   * the providers' current values, in the order shown.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMVersionDialog(instance, mVersionDialogProvider.get());
  }

  /**
   * Direct field writes from another class compile only because the target fields are not private
   * and both classes share a package; making a field private or moving either class breaks these
   * setters.
   */
  public static void injectMErrorHandler(MainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMOkHttpClient(MainPresenter instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  /**
   * The VersionDialog is stored on the presenter as supplied, so any dialog state lives as long as
   * the presenter keeps that reference.
   */
  public static void injectMVersionDialog(MainPresenter instance,
      VersionDialog mVersionDialog) {
    instance.mVersionDialog = mVersionDialog;
  }
}
