/*
 * Supplies MedalWallPresenter objects. Each get call constructs one from the medal model and view
 * providers, then fills its error handler, application, image loader and app manager fields from
 * the other four providers. create is a static wrapper around the constructor, and newInstance is
 * the constructor step without field injection.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MedalModel;
import cn.com.miratix.ruyibao.contract.MedalView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MedalWallPresenter from its model and view, then sets the four framework fields.
 */
public final class MedalWallPresenter_Factory implements Factory<MedalWallPresenter> {
  /**
   * The providers are final and never replaced, so the factory's inputs are fixed at construction.
   */
  private final Provider<MedalModel> modelProvider;

  private final Provider<MedalView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MedalWallPresenter_Factory(Provider<MedalModel> modelProvider, Provider<MedalView> rootViewProvider,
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
  public MedalWallPresenter get() {
    // Each call makes a new presenter; the model is taken before the view, following the
    // constructor's parameter order.
    MedalWallPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These direct writes require the presenter's fields to be visible from this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static MedalWallPresenter_Factory create(Provider<MedalModel> modelProvider, Provider<MedalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MedalWallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A caller using this directly gets a presenter whose four framework fields are still null.
   */
  public static MedalWallPresenter newInstance(MedalModel model, MedalView rootView) {
    return new MedalWallPresenter(model, rootView);
  }
}
