/*
 * Supplies ShareQrPresenter instances. For each get call it builds a new presenter from the model
 * and view providers, then writes the error handler, application, image loader and app manager
 * into the presenter's package-private fields. The providers are stored once and queried on every
 * call.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ShareVersionModel;
import cn.com.miratix.ruyibao.contract.ShareVersionView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ShareQrPresenter from its model and view, then sets the four framework fields.
 */
public final class ShareQrPresenter_Factory implements Factory<ShareQrPresenter> {
  /**
   * Used only as a constructor argument; the four providers after rootViewProvider fill fields
   * after construction.
   */
  private final Provider<ShareVersionModel> modelProvider;

  private final Provider<ShareVersionView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShareQrPresenter_Factory(Provider<ShareVersionModel> modelProvider, Provider<ShareVersionView> rootViewProvider,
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
  public ShareQrPresenter get() {
    // The presenter must exist before its fields can be written, so the four framework values are
    // not yet available inside its constructor. They are all set before get returns.
    ShareQrPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static ShareQrPresenter_Factory create(Provider<ShareVersionModel> modelProvider, Provider<ShareVersionView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ShareQrPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without injection; the four framework fields remain null unless the caller assigns
   * them.
   */
  public static ShareQrPresenter newInstance(ShareVersionModel model, ShareVersionView rootView) {
    return new ShareQrPresenter(model, rootView);
  }
}
