/*
 * Builds ExpirationReminderPresenter instances for dependency injection. It holds six providers,
 * constructs the presenter from the model and view providers, then fills its four remaining
 * dependencies through the static setters of ExpirationReminderPresenter_MembersInjector. create
 * is a static shortcut to the constructor. newInstance performs only the constructor step, so a
 * presenter made through it alone has its error handler, application, image loader and app manager
 * unset.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ExpirationReminderModel2;
import cn.com.miratix.ruyibao.contract.ExpirationReminderView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpirationReminderPresenter_Factory
    implements Factory<ExpirationReminderPresenter> {
  /**
   * Only modelProvider and rootViewProvider feed the presenter constructor; the other four
   * providers are read only after construction.
   */
  private final Provider<ExpirationReminderModel2> modelProvider;

  private final Provider<ExpirationReminderView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExpirationReminderPresenter_Factory(
      Provider<ExpirationReminderModel2> modelProvider,
      Provider<ExpirationReminderView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ExpirationReminderPresenter get() {
    ExpirationReminderPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ExpirationReminderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ExpirationReminderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ExpirationReminderPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ExpirationReminderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor, passing the six providers through in the same
   * order.
   */
  public static ExpirationReminderPresenter_Factory create(
      Provider<ExpirationReminderModel2> modelProvider,
      Provider<ExpirationReminderView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExpirationReminderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor step only; a caller that uses it directly must inject the four fields itself.
   */
  public static ExpirationReminderPresenter newInstance(
      ExpirationReminderModel2 model, ExpirationReminderView rootView) {
    return new ExpirationReminderPresenter(model, rootView);
  }
}
