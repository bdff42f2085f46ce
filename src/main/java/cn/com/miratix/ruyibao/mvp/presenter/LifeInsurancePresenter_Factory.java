/*
 * Supplies LifeInsurancePresenter objects from six providers, typed to LifeInsuranceModel2 and
 * LifeInsuranceView. get calls newInstance with the model and view, then assigns the error
 * handler, application, image loader and app manager straight into the new presenter's fields.
 * create builds the factory with the same argument order as its constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.LifeInsuranceModel2;
import cn.com.miratix.ruyibao.contract.LifeInsuranceView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LifeInsurancePresenter from its model and view, then sets the four framework fields.
 */
public final class LifeInsurancePresenter_Factory implements Factory<LifeInsurancePresenter> {
  /**
   * Each provider is stored once and called again on every get call.
   */
  private final Provider<LifeInsuranceModel2> modelProvider;

  private final Provider<LifeInsuranceView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LifeInsurancePresenter_Factory(Provider<LifeInsuranceModel2> modelProvider, Provider<LifeInsuranceView> rootViewProvider,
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
  public LifeInsurancePresenter get() {
    // Because the presenter is built first and injected afterwards, its constructor cannot use any
    // of the four framework fields; they are still null at that point.
    LifeInsurancePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    // No separate injector is used; these four writes are all the field injection this presenter
    // receives.
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static LifeInsurancePresenter_Factory create(Provider<LifeInsuranceModel2> modelProvider, Provider<LifeInsuranceView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The static form of the constructor, with the same parameter order.
    return new LifeInsurancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static LifeInsurancePresenter newInstance(LifeInsuranceModel2 model, LifeInsuranceView rootView) {
    return new LifeInsurancePresenter(model, rootView);
  }
}
