/*
 * Creates SelectedObjPresenter instances for the dependency graph from six providers. get() builds
 * the presenter with the model and view, then sets its error handler, application, image loader
 * and app manager through SelectedObjPresenter_MembersInjector's static setters. create only wraps
 * the providers, and newInstance is the bare constructor call with no fields set.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SelectedModel;
import cn.com.miratix.ruyibao.contract.SelectedObjView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectedObjPresenter_Factory implements Factory<SelectedObjPresenter> {
  /**
   * The model and view providers are the only ones used for construction.
   */
  private final Provider<SelectedModel> modelProvider;

  private final Provider<SelectedObjView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers; none is called until get().
   */
  public SelectedObjPresenter_Factory(
          Provider<SelectedModel> modelProvider,
          Provider<SelectedObjView> rootViewProvider,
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
  public SelectedObjPresenter get() {
    // The constructor runs before any field is injected, so the presenter's constructor sees all
    // four fields null.
    SelectedObjPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
    // Every get() calls each provider again, so sharing between presenters follows the providers'
    // scopes.
    SelectedObjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectedObjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectedObjPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectedObjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectedObjPresenter_Factory create(
          Provider<SelectedModel> modelProvider,
          Provider<SelectedObjView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new SelectedObjPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Callers using this directly must inject the four fields themselves, since getSelectObjData
   * hands mErrorHandler to its subscriber.
   */
  public static SelectedObjPresenter newInstance(SelectedModel model, SelectedObjView rootView) {
    return new SelectedObjPresenter(model, rootView);
  }
}
