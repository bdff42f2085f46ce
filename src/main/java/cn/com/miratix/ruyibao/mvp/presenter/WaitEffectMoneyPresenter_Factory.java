/*
 * Supplies WaitEffectMoneyPresenter instances. get constructs one from the model and view
 * providers, then fills mErrorHandler, mApplication, mImageLoader and mAppManager from their
 * providers in that order. Nothing is cached here, so each get call yields a new presenter and
 * asks every provider again. The static create and newInstance let callers build the factory or a
 * bare presenter without calling a constructor themselves.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.InsuranceModel;
import cn.com.miratix.ruyibao.contract.InsuranceView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a WaitEffectMoneyPresenter from its model and view, then sets the four framework fields.
 */
public final class WaitEffectMoneyPresenter_Factory implements Factory<WaitEffectMoneyPresenter> {
  /**
   * The six providers are held as given and not called until get, so building the factory creates
   * no dependency yet.
   */
  private final Provider<InsuranceModel> modelProvider;

  private final Provider<InsuranceView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitEffectMoneyPresenter_Factory(Provider<InsuranceModel> modelProvider, Provider<InsuranceView> rootViewProvider,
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
  public WaitEffectMoneyPresenter get() {
    // newInstance runs first because the four fields can only be written on an existing object. If
    // any later provider throws, the partly filled instance is never returned.
    WaitEffectMoneyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static WaitEffectMoneyPresenter_Factory create(Provider<InsuranceModel> modelProvider, Provider<InsuranceView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WaitEffectMoneyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WaitEffectMoneyPresenter newInstance(InsuranceModel model, InsuranceView rootView) {
    return new WaitEffectMoneyPresenter(model, rootView);
  }
}
