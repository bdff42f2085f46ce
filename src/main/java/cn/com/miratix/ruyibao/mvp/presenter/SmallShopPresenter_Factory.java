/*
 * Dagger factory that builds SmallShopPresenter. It holds one provider per dependency, constructs
 * the presenter from the model and view, then fills its five fields through the members injector's
 * static setters. The fields are assigned only after the constructor returns, so the presenter
 * cannot use them during construction, and create only stores providers without resolving any.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ShopModel;
import cn.com.miratix.ruyibao.contract.ShopView;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallShopPresenter_Factory implements Factory<SmallShopPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection.
   */
  private final Provider<ShopModel> modelProvider;

  private final Provider<ShopView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public SmallShopPresenter_Factory(
      Provider<ShopModel> modelProvider,
      Provider<ShopView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Each call builds a new presenter and calls every provider's get again; whether those values
   * are shared depends on how the providers are scoped.
   */
  @Override
  public SmallShopPresenter get() {
    SmallShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // No setter reads another field, so the order of these five calls carries no dependency
    // between them.
    SmallShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SmallShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SmallShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SmallShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SmallShopPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static SmallShopPresenter_Factory create(
      Provider<ShopModel> modelProvider,
      Provider<ShopView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new SmallShopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider);
  }

  /**
   * Plain construction without field injection, so a presenter built here has all five fields
   * null.
   */
  public static SmallShopPresenter newInstance(ShopModel model, ShopView rootView) {
    return new SmallShopPresenter(model, rootView);
  }
}
