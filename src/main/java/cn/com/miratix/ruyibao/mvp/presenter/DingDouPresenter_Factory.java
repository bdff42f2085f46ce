/*
 * Builds a DingDouPresenter in two steps. newInstance calls the two-argument constructor with a
 * model and view, and get then fills the four remaining fields through
 * DingDouPresenter_MembersInjector's static setters. Each get call asks every provider once and
 * returns a new, fully injected presenter. create only wraps six providers and does no work until
 * get runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.DingDouModel2;
import cn.com.miratix.ruyibao.contract.DingDouView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DingDouPresenter_Factory implements Factory<DingDouPresenter> {
  /**
   * There is one provider per constructor argument and one per injected field, the latter in the
   * same order as DingDouPresenter declares its fields.
   */
  private final Provider<DingDouModel2> modelProvider;

  private final Provider<DingDouView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DingDouPresenter_Factory(Provider<DingDouModel2> modelProvider,
      Provider<DingDouView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DingDouPresenter get() {
    // Construction must come first because each setter assigns into an existing instance. get
    // returns only after all four fields are set, so callers of get never receive a half-injected
    // presenter.
    DingDouPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DingDouPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DingDouPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DingDouPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DingDouPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DingDouPresenter_Factory create(Provider<DingDouModel2> modelProvider,
      Provider<DingDouView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DingDouPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Gives a presenter with model and view only. Its four fields stay null until injected, so it
   * should not start requests yet.
   */
  public static DingDouPresenter newInstance(DingDouModel2 model, DingDouView rootView) {
    return new DingDouPresenter(model, rootView);
  }
}
