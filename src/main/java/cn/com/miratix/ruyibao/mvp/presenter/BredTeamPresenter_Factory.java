/*
 * Dagger factory for BredTeamPresenter. It builds the presenter through its two-argument
 * constructor and then fills the four injected fields with the members injector's static setters.
 * Each get() call builds a new presenter and calls every provider once. Nothing is cached between
 * calls.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.BredModel;
import cn.com.miratix.ruyibao.contract.BredTeamView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BredTeamPresenter_Factory implements Factory<BredTeamPresenter> {
  /**
   * These hold the model and view handed to the constructor. The other four providers supply the
   * fields injected afterward.
   */
  private final Provider<BredModel> modelProvider;

  private final Provider<BredTeamView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BredTeamPresenter_Factory(
      Provider<BredModel> modelProvider,
      Provider<BredTeamView> rootViewProvider,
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
  public BredTeamPresenter get() {
    // Only the model and view go through the constructor. The remaining fields are still null
    // until the four setter calls below complete.
    BredTeamPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are injected in this order: error handler, application, image loader, app manager.
    // That matches injectMembers.
    BredTeamPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BredTeamPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BredTeamPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BredTeamPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BredTeamPresenter_Factory create(
      Provider<BredModel> modelProvider,
      Provider<BredTeamView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This only wraps the providers. Instances are built later, in get().
    return new BredTeamPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This returns a presenter without field injection, so its mErrorHandler and the other three
   * fields stay null.
   */
  public static BredTeamPresenter newInstance(BredModel model, BredTeamView rootView) {
    return new BredTeamPresenter(model, rootView);
  }
}
