/*
 * Builds DongDongStudyPresenter instances from a BranchModel2 and a BranchView2. get reads those
 * two providers, constructs the presenter through newInstance, then assigns mErrorHandler,
 * mApplication, mImageLoader and mAppManager directly from the other four providers. A new
 * presenter is built on every get call; the factory itself keeps only the providers. create
 * mirrors the constructor argument for argument.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.BranchModel2;
import cn.com.miratix.ruyibao.contract.BranchView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DongDongStudyPresenter from its model and view, then sets the four framework fields.
 */
public final class DongDongStudyPresenter_Factory implements Factory<DongDongStudyPresenter> {
  /**
   * Set once in the constructor and never replaced. Only the model and view providers reach the
   * presenter's constructor.
   */
  private final Provider<BranchModel2> modelProvider;

  private final Provider<BranchView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given; none is called until get.
   */
  public DongDongStudyPresenter_Factory(Provider<BranchModel2> modelProvider, Provider<BranchView2> rootViewProvider,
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
  public DongDongStudyPresenter get() {
    // The model and view are fetched first, so a failing model or view provider stops construction
    // before any field provider is read.
    DongDongStudyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Direct field writes need the presenter's fields to stay non-private and in this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static DongDongStudyPresenter_Factory create(Provider<BranchModel2> modelProvider, Provider<BranchView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DongDongStudyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here has null framework fields until something assigns them.
   */
  public static DongDongStudyPresenter newInstance(BranchModel2 model, BranchView2 rootView) {
    return new DongDongStudyPresenter(model, rootView);
  }
}
