/*
 * Supplies RenewalAlertPresenter instances on request. The model and view go through the
 * constructor. The error handler, application, image loader and app manager are written into the
 * presenter's package-private fields right after it is built. Each get call asks all six providers
 * again and returns a new presenter.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.RenewalModel;
import cn.com.miratix.ruyibao.contract.RenewalView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RenewalAlertPresenter from its model and view, then sets the four framework fields.
 */
public final class RenewalAlertPresenter_Factory implements Factory<RenewalAlertPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed the fields set after
   * construction.
   */
  private final Provider<RenewalModel> modelProvider;

  private final Provider<RenewalView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewalAlertPresenter_Factory(Provider<RenewalModel> modelProvider, Provider<RenewalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RenewalAlertPresenter get() {
    // The constructor has to run first because it is the only way to pass in the model and view.
    // The framework fields are assigned only afterwards, so they are still null while the
    // constructor body runs.
    RenewalAlertPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * A static entry point that only wraps the six providers; none of them is queried until get is
   * called.
   */
  public static RenewalAlertPresenter_Factory create(Provider<RenewalModel> modelProvider, Provider<RenewalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RenewalAlertPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection, so its four framework fields stay null until
   * someone sets them.
   */
  public static RenewalAlertPresenter newInstance(RenewalModel model, RenewalView rootView) {
    return new RenewalAlertPresenter(model, rootView);
  }
}
