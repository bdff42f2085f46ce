/*
 * Dagger factory that builds a new SaveAndSharePresenter on each get() call. It holds six
 * providers: two feed the constructor, and four feed fields that are injected afterwards through
 * the static helpers of SaveAndSharePresenter_MembersInjector. Every get() queries each provider
 * again, so whether a dependency is shared depends on the provider, not on this class.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.InvitationModel;
import cn.com.miratix.ruyibao.contract.InvitationView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Kept immutable so the factory can be reused. All six providers are fixed at construction.
 */
public final class SaveAndSharePresenter_Factory implements Factory<SaveAndSharePresenter> {
  private final Provider<InvitationModel> modelProvider;

  private final Provider<InvitationView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public SaveAndSharePresenter_Factory(Provider<InvitationModel> modelProvider,
      Provider<InvitationView> rootViewProvider,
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
  public SaveAndSharePresenter get() {
    // The constructor must run first because the fields are written onto an existing instance. The
    // four injections that follow do not depend on each other, so their order does not matter.
    SaveAndSharePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SaveAndSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SaveAndSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SaveAndSharePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SaveAndSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It exists so callers do not depend on the
   * constructor's visibility.
   */
  public static SaveAndSharePresenter_Factory create(Provider<InvitationModel> modelProvider,
      Provider<InvitationView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SaveAndSharePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view alone. The instance it returns still has null
   * injected fields until the members injector writes them.
   */
  public static SaveAndSharePresenter newInstance(InvitationModel model, InvitationView rootView) {
    return new SaveAndSharePresenter(model, rootView);
  }
}
