/*
 * Dagger factory for CollectPresenter: get builds the presenter from the model and view providers
 * through newInstance, then writes the error handler, application, image loader and app manager
 * into its package-private fields. Providers are asked again on each get, so each call yields a
 * separate presenter.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ProduceModel3;
import cn.com.miratix.ruyibao.contract.HomeView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CollectPresenter from its model and view, then sets the four framework fields.
 */
public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  /**
   * Held unchanged from construction; none is called before get.
   */
  private final Provider<ProduceModel3> modelProvider;

  private final Provider<HomeView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectPresenter_Factory(Provider<ProduceModel3> modelProvider, Provider<HomeView2> rootViewProvider,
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
  public CollectPresenter get() {
    // Field values arrive only after the constructor, so CollectPresenter has to leave them alone
    // until then.
    CollectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static shortcut for the constructor; it stores the six providers and builds no presenter yet.
   */
  public static CollectPresenter_Factory create(Provider<ProduceModel3> modelProvider, Provider<HomeView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without the four fields; used alone, it leaves them null.
   */
  public static CollectPresenter newInstance(ProduceModel3 model, HomeView2 rootView) {
    return new CollectPresenter(model, rootView);
  }
}
