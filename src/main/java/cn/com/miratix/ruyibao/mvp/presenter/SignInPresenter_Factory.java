/*
 * Supplies SignInPresenter instances to Dagger. get() constructs the presenter from the model and
 * view providers through newInstance. It then sets the four remaining fields through the static
 * setters of SignInPresenter_MembersInjector, so the presenter is fully wired before it is
 * returned. Any field added to the presenter for injection needs matching changes here and in that
 * injector.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SignModel;
import cn.com.miratix.ruyibao.contract.SignView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final Provider<SignModel> modelProvider;

  private final Provider<SignView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public SignInPresenter_Factory(Provider<SignModel> modelProvider,
      Provider<SignView> rootViewProvider,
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
  public SignInPresenter get() {
    // Construction comes first, so SignInPresenter's constructor sees mErrorHandler and the other
    // three fields as null. They are filled in the next four lines, and every provider is asked
    // once per call.
    SignInPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SignInPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignInPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignInPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignInPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SignInPresenter_Factory create(Provider<SignModel> modelProvider,
      Provider<SignView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignInPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler null, so a presenter made this way must be injected before any request
   * method runs, because each subscriber is built from that field.
   */
  public static SignInPresenter newInstance(SignModel model, SignView rootView) {
    return new SignInPresenter(model, rootView);
  }
}
