/*
 * Builds HomeOfficePresenter instances for dependency injection. It constructs the presenter from
 * the model and view providers, then fills the error handler, application, image loader and app
 * manager fields through the static setters of HomeOfficePresenter_MembersInjector. create wraps
 * the constructor. newInstance runs only the constructor step and leaves those four fields null,
 * although the presenter's fetch methods and getShareUrlStr read them.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.OfficeModel2;
import cn.com.miratix.ruyibao.contract.OfficeView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeOfficePresenter_Factory
    implements Factory<HomeOfficePresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four providers are read only
   * after construction.
   */
  private final Provider<OfficeModel2> modelProvider;

  private final Provider<OfficeView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeOfficePresenter_Factory(
      Provider<OfficeModel2> modelProvider,
      Provider<OfficeView2> rootViewProvider,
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
  public HomeOfficePresenter get() {
    HomeOfficePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    HomeOfficePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    HomeOfficePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    HomeOfficePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    HomeOfficePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static HomeOfficePresenter_Factory create(
      Provider<OfficeModel2> modelProvider,
      Provider<OfficeView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeOfficePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor step only; get is the path that also injects the four fields.
   */
  public static HomeOfficePresenter newInstance(
      OfficeModel2 model, OfficeView2 rootView) {
    return new HomeOfficePresenter(model, rootView);
  }
}
