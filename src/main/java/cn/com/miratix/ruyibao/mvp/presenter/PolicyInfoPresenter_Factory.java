/*
 * Supplies PolicyInfoPresenter instances to Dagger. get pulls a model and a view from their
 * providers and constructs the presenter. It then passes each of the four framework values to a
 * static setter on PolicyInfoPresenter_MembersInjector, one call per field. The six providers are
 * stored once and read only inside get, so nothing is resolved until a presenter is requested.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SimpleModel2;
import cn.com.miratix.ruyibao.contract.SimpleView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PolicyInfoPresenter from its model and view, then sets the four framework fields.
 */
public final class PolicyInfoPresenter_Factory implements Factory<PolicyInfoPresenter> {
  /**
   * The order here matches both the constructor and create, with the two contract providers first.
   */
  private final Provider<SimpleModel2> modelProvider;

  private final Provider<SimpleView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * No provider is checked for null here, so a missing one fails only when get reads it.
   */
  public PolicyInfoPresenter_Factory(Provider<SimpleModel2> modelProvider, Provider<SimpleView2> rootViewProvider,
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
  public PolicyInfoPresenter get() {
    // The model and view are fetched first because the constructor needs both, and the setters
    // below need the finished instance.
    PolicyInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each call passes the new instance and one provider value. A presenter built through
    // newInstance alone never gets these calls.
    PolicyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PolicyInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PolicyInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PolicyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Uses the same provider order as the constructor and reads no provider, so building the factory
   * has no side effects on them.
   */
  public static PolicyInfoPresenter_Factory create(Provider<SimpleModel2> modelProvider, Provider<SimpleView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PolicyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with none of the framework fields set, for callers that fill those fields
   * themselves.
   */
  public static PolicyInfoPresenter newInstance(SimpleModel2 model, SimpleView2 rootView) {
    return new PolicyInfoPresenter(model, rootView);
  }
}
