/*
 * Supplies RenewalInfoCheckPresenter instances. Each get call builds a new presenter from a fresh
 * model and view, then writes the error handler, application, image loader and app manager
 * straight into its package-private fields. All six values come from providers held since
 * construction, so nothing is resolved until get is called.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.RenewalModel2;
import cn.com.miratix.ruyibao.contract.RenewalView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RenewalInfoCheckPresenter from its model and view, then sets the four framework fields.
 */
public final class RenewalInfoCheckPresenter_Factory implements Factory<RenewalInfoCheckPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed the fields written
   * afterwards.
   */
  private final Provider<RenewalModel2> modelProvider;

  private final Provider<RenewalView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewalInfoCheckPresenter_Factory(Provider<RenewalModel2> modelProvider, Provider<RenewalView2> rootViewProvider,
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
  public RenewalInfoCheckPresenter get() {
    // Construction comes first because the model and view are accepted only there. The four fields
    // below are still null inside the constructor and are set before the presenter is returned.
    RenewalInfoCheckPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Only stores the providers; it does not query any of them.
   */
  public static RenewalInfoCheckPresenter_Factory create(Provider<RenewalModel2> modelProvider, Provider<RenewalView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RenewalInfoCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a bare presenter; the caller must set the four framework fields itself, otherwise they
   * stay null.
   */
  public static RenewalInfoCheckPresenter newInstance(RenewalModel2 model, RenewalView2 rootView) {
    return new RenewalInfoCheckPresenter(model, rootView);
  }
}
