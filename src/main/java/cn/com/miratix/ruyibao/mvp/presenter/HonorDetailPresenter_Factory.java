/*
 * Supplies HonorDetailPresenter instances to Dagger. Each get() calls newInstance() with the
 * HonorModel and HonorDetailView providers' results. It then assigns the RxErrorHandler,
 * Application, ImageLoader and AppManager into the presenter's package-private fields. The
 * presenter's request uses the error handler, so that assignment must finish before the presenter
 * is used. create() simply wraps the constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.HonorModel;
import cn.com.miratix.ruyibao.contract.HonorDetailView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HonorDetailPresenter from its model and view, then sets the four framework fields.
 */
public final class HonorDetailPresenter_Factory implements Factory<HonorDetailPresenter> {
  /**
   * Model and view go to the constructor; the other four providers back fields written after
   * construction.
   */
  private final Provider<HonorModel> modelProvider;

  private final Provider<HonorDetailView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers as given; nothing is resolved here, so a provider that fails only
   * fails later inside get().
   */
  public HonorDetailPresenter_Factory(Provider<HonorModel> modelProvider, Provider<HonorDetailView> rootViewProvider,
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
  public HonorDetailPresenter get() {
    // A fresh presenter per call, since every provider is asked again each time and nothing is
    // cached.
    HonorDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The direct field writes rely on this class sharing the presenter's package; getHonorDetail()
    // passes mErrorHandler to its subscriber, so leaving this out would hand that subscriber a
    // null handler.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static HonorDetailPresenter_Factory create(Provider<HonorModel> modelProvider, Provider<HonorDetailView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HonorDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns the presenter before field assignment, so its error handler and other framework fields
   * are still null.
   */
  public static HonorDetailPresenter newInstance(HonorModel model, HonorDetailView rootView) {
    return new HonorDetailPresenter(model, rootView);
  }
}
