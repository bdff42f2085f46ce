package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.ShopModel;
import cn.com.miratix.ruyibao.contract.ShopView;

import com.google.gson.Gson;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SmallShopPresenter. The model and view are passed to the constructor, and the five
 * fields are injected after construction. Each get() asks every provider again, so whether
 * instances are shared depends on how the providers are scoped.
 */
public final class SmallShopPresenter_Factory implements b_2<SmallShopPresenter> {
  private final a_2<ShopModel> modelProvider;

  private final a_2<ShopView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  private final a_2<Gson> mGsonProvider;

  public SmallShopPresenter_Factory(
      a_2<ShopModel> modelProvider,
      a_2<ShopView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider,
      a_2<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public SmallShopPresenter get() {
    // The fields are assigned only after the constructor returns, so the constructor must not use
    // mErrorHandler, mApplication, mImageLoader, mAppManager or mGson.
    SmallShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SmallShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SmallShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SmallShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SmallShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SmallShopPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static creation entry point. It only stores the providers and calls none of them.
   */
  public static SmallShopPresenter_Factory create(
      a_2<ShopModel> modelProvider,
      a_2<ShopView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider,
      a_2<Gson> mGsonProvider) {
    return new SmallShopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mGsonProvider);
  }

  public static SmallShopPresenter newInstance(ShopModel model, ShopView rootView) {
    return new SmallShopPresenter(model, rootView);
  }
}
