/*
 * Supplies MyContactsPresenter instances to Dagger. get() takes a RecommendModel and a
 * RecommendView from their providers and passes them to the constructor. It then assigns the error
 * handler, application, image loader and app manager straight onto the presenter's fields. Those
 * fields have package access, which is why this factory must stay in the presenter's package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.RecommendModel;
import cn.com.miratix.ruyibao.contract.RecommendView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyContactsPresenter from its model and view, then sets the four framework fields.
 */
public final class MyContactsPresenter_Factory implements Factory<MyContactsPresenter> {
  /**
   * The providers are only stored here and none is called until get(), so building the factory
   * creates no dependencies.
   */
  private final Provider<RecommendModel> modelProvider;

  private final Provider<RecommendView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyContactsPresenter_Factory(Provider<RecommendModel> modelProvider, Provider<RecommendView> rootViewProvider,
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
  public MyContactsPresenter get() {
    // Model and view go through the constructor to BasePresenter. The other four fields are
    // assigned only after construction, so the constructor cannot rely on them.
    MyContactsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    // Each get() builds a new presenter. Whether the injected objects are shared between
    // presenters depends only on the providers passed in.
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static MyContactsPresenter_Factory create(Provider<RecommendModel> modelProvider, Provider<RecommendView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static shorthand for the constructor, taking the same arguments in the same order.
    return new MyContactsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyContactsPresenter newInstance(RecommendModel model, RecommendView rootView) {
    // Sets only model and view. The four framework fields are left for the caller to assign, as
    // get() does.
    return new MyContactsPresenter(model, rootView);
  }
}
