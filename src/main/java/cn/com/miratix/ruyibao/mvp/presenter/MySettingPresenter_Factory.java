/*
 * Supplies MySettingPresenter instances to Dagger from six stored providers. Each get call passes
 * the model and view into the constructor, then writes the error handler, application, image
 * loader and app manager straight into the presenter's fields. create and the constructor take the
 * providers in the same order. The factory keeps no presenter between calls, so every get returns
 * a new one.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.LoginModel2;
import cn.com.miratix.ruyibao.contract.PushSettingView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MySettingPresenter from its model and view, then sets the four framework fields.
 */
public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the four below are used for
   * field writes after construction.
   */
  private final Provider<LoginModel2> modelProvider;

  private final Provider<PushSettingView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public MySettingPresenter_Factory(Provider<LoginModel2> modelProvider, Provider<PushSettingView> rootViewProvider,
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
  public MySettingPresenter get() {
    // The model is read before the view, and both before any field is set. The direct field writes
    // below compile only because those fields are visible from this package.
    MySettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Only forwards to the constructor, so its argument order must stay identical to the
   * constructor's.
   */
  public static MySettingPresenter_Factory create(Provider<LoginModel2> modelProvider, Provider<PushSettingView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MySettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns nothing beyond what the constructor does; get sets the four framework fields
   * afterwards.
   */
  public static MySettingPresenter newInstance(LoginModel2 model, PushSettingView rootView) {
    return new MySettingPresenter(model, rootView);
  }
}
