/*
 * Builds MyIncomePresenter for Dagger: get() calls the two-argument constructor with the model and
 * view from their providers, then sets the four remaining fields through
 * MyIncomePresenter_MembersInjector's static methods. Each get() call makes a new presenter and
 * calls each of the six providers once. create wraps the providers, and newInstance performs only
 * the constructor step.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MyIncomeModel2;
import cn.com.miratix.ruyibao.contract.MyIncomeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
  private final Provider<MyIncomeModel2> modelProvider;

  private final Provider<MyIncomeView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyIncomePresenter_Factory(
      Provider<MyIncomeModel2> modelProvider,
      Provider<MyIncomeView> rootViewProvider,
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
  public MyIncomePresenter get() {
    // The constructor runs before any field is set, so mErrorHandler, mApplication, mImageLoader
    // and mAppManager are still null while the presenter's constructor runs.
    MyIncomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters, so field injection follows the same order here as in
    // injectMembers: error handler, application, image loader, then app manager.
    MyIncomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyIncomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyIncomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyIncomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no provider is called until get().
   */
  public static MyIncomePresenter_Factory create(
      Provider<MyIncomeModel2> modelProvider,
      Provider<MyIncomeView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyIncomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; a caller that uses it alone
   * must set them before calling methods that need mErrorHandler or mApplication.
   */
  public static MyIncomePresenter newInstance(MyIncomeModel2 model, MyIncomeView rootView) {
    return new MyIncomePresenter(model, rootView);
  }
}
