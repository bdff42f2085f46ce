/*
 * Builds a fully wired PlanIncomePresenter for Dagger. get() creates the presenter from the model
 * and view providers through newInstance. It then sets the four remaining fields with
 * PlanIncomePresenter_MembersInjector's static setters, in the same order that injector uses.
 * Every call to get() makes a new presenter and calls get() again on all six providers.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.NoLifeCategoryModel;
import cn.com.miratix.ruyibao.contract.NoLifeListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores only providers, so it is the caller's scoping that decides whether presenters are shared
 * or rebuilt.
 */
public final class PlanIncomePresenter_Factory implements Factory<PlanIncomePresenter> {
  private final Provider<NoLifeCategoryModel> modelProvider;

  private final Provider<NoLifeListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlanIncomePresenter_Factory(
      Provider<NoLifeCategoryModel> modelProvider,
      Provider<NoLifeListView> rootViewProvider,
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
  public PlanIncomePresenter get() {
    // Construction must come first because the setters need an instance. Until they run,
    // mErrorHandler is null, and calling getPlanIncomeData at that point would pass a null handler
    // to the subscriber.
    PlanIncomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PlanIncomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlanIncomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlanIncomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlanIncomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and is the entry point used in place of new.
   */
  public static PlanIncomePresenter_Factory create(
      Provider<NoLifeCategoryModel> modelProvider,
      Provider<NoLifeListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlanIncomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so the presenter it returns still has its four injected fields
   * null.
   */
  public static PlanIncomePresenter newInstance(
      NoLifeCategoryModel model, NoLifeListView rootView) {
    return new PlanIncomePresenter(model, rootView);
  }
}
