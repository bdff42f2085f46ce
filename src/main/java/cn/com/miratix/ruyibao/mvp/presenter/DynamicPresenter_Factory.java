/*
 * Builds DynamicPresenter instances. get constructs the presenter from the CompanyDataModel and
 * HomePostView providers, then assigns the error handler, application, image loader and app
 * manager from the other four providers. Each get call makes a new presenter; the factory keeps no
 * state but its providers. create and the constructor take identical arguments, so either can be
 * used to build the factory.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CompanyDataModel;
import cn.com.miratix.ruyibao.contract.HomePostView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DynamicPresenter from its model and view, then sets the four framework fields.
 */
public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  /**
   * The first two providers are consumed by the presenter's constructor; the remaining four by
   * field assignment in get.
   */
  private final Provider<CompanyDataModel> modelProvider;

  private final Provider<HomePostView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored; their values are taken lazily on each get.
   */
  public DynamicPresenter_Factory(Provider<CompanyDataModel> modelProvider, Provider<HomePostView> rootViewProvider,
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
  public DynamicPresenter get() {
    // Construction comes first because DynamicPresenter takes its model and view only through the
    // constructor.
    DynamicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Assigned directly; this needs the field to be non-private and in this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static DynamicPresenter_Factory create(Provider<CompanyDataModel> modelProvider, Provider<HomePostView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DynamicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has only model and view set; checkAuthStatus on it would read a null mApplication.
   */
  public static DynamicPresenter newInstance(CompanyDataModel model, HomePostView rootView) {
    return new DynamicPresenter(model, rootView);
  }
}
