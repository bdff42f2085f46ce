/*
 * Dagger factory that creates a BranchColumnPresenter from a model and a view, then fills its four
 * package-private fields with BranchColumnPresenter_MembersInjector's static setters. Each call to
 * get builds a new presenter and asks each of the six providers once. Whether the injected objects
 * are shared between presenters depends on the providers, not on this class.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.BranchModel;
import cn.com.miratix.ruyibao.contract.BranchView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BranchColumnPresenter_Factory
    implements Factory<BranchColumnPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the remaining four providers are used
   * only for field injection.
   */
  private final Provider<BranchModel> modelProvider;

  private final Provider<BranchView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BranchColumnPresenter_Factory(
      Provider<BranchModel> modelProvider,
      Provider<BranchView> rootViewProvider,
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
  public BranchColumnPresenter get() {
    BranchColumnPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BranchColumnPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BranchColumnPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BranchColumnPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BranchColumnPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static BranchColumnPresenter_Factory create(
      Provider<BranchModel> modelProvider,
      Provider<BranchView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BranchColumnPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter made here has null fields and cannot start requests
   * until they are set.
   */
  public static BranchColumnPresenter newInstance(BranchModel model, BranchView rootView) {
    return new BranchColumnPresenter(model, rootView);
  }
}
