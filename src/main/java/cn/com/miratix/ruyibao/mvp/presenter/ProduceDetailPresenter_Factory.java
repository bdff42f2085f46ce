/*
 * Builds ProduceDetailPresenter objects for Dagger. The model and view are passed to the
 * constructor, and six more dependencies are then written into the new object's fields through the
 * static setters of ProduceDetailPresenter_MembersInjector. The factory holds only Provider
 * references, so no dependency is fetched until get() runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ProModel;
import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProduceDetailPresenter_Factory implements Factory<ProduceDetailPresenter> {
  /**
   * Holds one provider per dependency. The model and root view feed the constructor, and the other
   * six feed field injection in get().
   */
  private final Provider<ProModel> modelProvider;
  private final Provider<ProView> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<CommonDialog> mWebDialogProvider;
  private final Provider<CustomDialog> mCustomDialogProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null provider only fails later,
   * when get() calls it.
   */
  public ProduceDetailPresenter_Factory(
      Provider<ProModel> modelProvider,
      Provider<ProView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommonDialog> mWebDialogProvider,
      Provider<CustomDialog> mCustomDialogProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWebDialogProvider = mWebDialogProvider;
    this.mCustomDialogProvider = mCustomDialogProvider;
  }

  /**
   * Each call asks every one of the eight providers once and always returns a new presenter,
   * because newInstance always uses new.
   */
  @Override
  public ProduceDetailPresenter get() {
    // Construction has to come first, since fields can only be set on an existing object. This
    // also means that while the presenter's constructor runs, this factory has not yet assigned
    // any of the six injected fields.
    ProduceDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection runs in a fixed order, from the error handler to the custom dialog. If any
    // provider throws, get() throws too and the partly filled presenter is never returned.
    ProduceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProduceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProduceDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProduceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProduceDetailPresenter_MembersInjector.injectMWebDialog(instance, mWebDialogProvider.get());
    ProduceDetailPresenter_MembersInjector.injectMCustomDialog(instance, mCustomDialogProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor and takes the arguments in the same order. Every parameter
   * has a distinct type, so a misordered call fails to compile.
   */
  public static ProduceDetailPresenter_Factory create(
      Provider<ProModel> modelProvider,
      Provider<ProView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommonDialog> mWebDialogProvider,
      Provider<CustomDialog> mCustomDialogProvider) {
    return new ProduceDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mWebDialogProvider,
        mCustomDialogProvider);
  }

  /**
   * Returns a presenter that has only its constructor arguments. Unlike get(), it sets none of the
   * six field dependencies, so a direct caller must fill them itself, for example with
   * ProduceDetailPresenter_MembersInjector.
   */
  public static ProduceDetailPresenter newInstance(ProModel model, ProView rootView) {
    return new ProduceDetailPresenter(model, rootView);
  }
}
