/*
 * Builds DynamicSearchPresenter instances. get passes the CompanyColumnModel and HomeDynamicView
 * from their providers to the constructor through newInstance. It then writes the values of the
 * other four providers into the presenter's package-private fields. A new presenter comes from
 * every get call, and the factory holds nothing but the six providers. The static create takes the
 * same arguments as the constructor, in the same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CompanyColumnModel;
import cn.com.miratix.ruyibao.contract.HomeDynamicView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DynamicSearchPresenter from its model and view, then sets the four framework fields.
 */
public final class DynamicSearchPresenter_Factory implements Factory<DynamicSearchPresenter> {
  /**
   * Each provider is final and set once. The model and view providers serve the constructor; the
   * rest serve field writes.
   */
  private final Provider<CompanyColumnModel> modelProvider;

  private final Provider<HomeDynamicView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored, not called, so a provider that would fail does so only when get runs.
   */
  public DynamicSearchPresenter_Factory(Provider<CompanyColumnModel> modelProvider, Provider<HomeDynamicView> rootViewProvider,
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
  public DynamicSearchPresenter get() {
    // Fields cannot be set before the instance exists, so construction always comes first here.
    DynamicSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four writes touch separate fields, so their order affects only when each provider is
    // read.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static DynamicSearchPresenter_Factory create(Provider<CompanyColumnModel> modelProvider, Provider<HomeDynamicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DynamicSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with model and view only; its framework fields stay null until get or
   * another caller sets them.
   */
  public static DynamicSearchPresenter newInstance(CompanyColumnModel model, HomeDynamicView rootView) {
    return new DynamicSearchPresenter(model, rootView);
  }
}
