/*
 * Dagger factory that builds a BirthDayHintPresenter in two steps. It first constructs the
 * presenter from the model and view providers, then sets its four package-private fields through
 * the static helpers of BirthDayHintPresenter_MembersInjector. Each call to get makes a new
 * presenter and asks each of the six providers once, so any sharing of the injected objects is
 * decided by the providers, not here.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.BasicModel;
import cn.com.miratix.ruyibao.contract.BasicView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BirthDayHintPresenter_Factory
    implements Factory<BirthDayHintPresenter> {
  /**
   * Providers for the two constructor arguments; the other four feed field injection after
   * construction.
   */
  private final Provider<BasicModel> modelProvider;

  private final Provider<BasicView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BirthDayHintPresenter_Factory(
      Provider<BasicModel> modelProvider,
      Provider<BasicView> rootViewProvider,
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
  public BirthDayHintPresenter get() {
    BirthDayHintPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the six providers in the same order as the constructor. It only
   * wraps them; nothing is requested from any provider until get is called.
   */
  public static BirthDayHintPresenter_Factory create(
      Provider<BasicModel> modelProvider,
      Provider<BasicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BirthDayHintPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four fields stay null unless they are set
   * afterwards, for example through the injector's static setters.
   */
  public static BirthDayHintPresenter newInstance(BasicModel model, BasicView rootView) {
    return new BirthDayHintPresenter(model, rootView);
  }
}
