/*
 * Supplies LicensedCameraPresenter objects from six providers. Each get call builds a new
 * presenter with newInstance from the model and view providers. It then assigns the error handler,
 * application, image loader and app manager fields directly, without a separate injector class.
 * create takes its arguments in the same order as the constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.PlainModel;
import cn.com.miratix.ruyibao.contract.PlainView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LicensedCameraPresenter from its model and view, then sets the four framework fields.
 */
public final class LicensedCameraPresenter_Factory implements Factory<LicensedCameraPresenter> {
  /**
   * All six providers are final and fixed at construction, so every presenter this factory builds
   * is fed from the same sources.
   */
  private final Provider<PlainModel> modelProvider;

  private final Provider<PlainView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LicensedCameraPresenter_Factory(Provider<PlainModel> modelProvider, Provider<PlainView> rootViewProvider,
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
  public LicensedCameraPresenter get() {
    // The model provider is called before the view provider, following the constructor's parameter
    // order.
    LicensedCameraPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These direct field writes compile only because the presenter's fields are package-private
    // and this class is in the same package. Making those fields private would break this line and
    // the three after it.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static LicensedCameraPresenter_Factory create(Provider<PlainModel> modelProvider, Provider<PlainView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Each call makes a new factory; nothing is cached.
    return new LicensedCameraPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LicensedCameraPresenter newInstance(PlainModel model, PlainView rootView) {
    return new LicensedCameraPresenter(model, rootView);
  }
}
