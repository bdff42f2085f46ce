/*
 * Builds ShowWebPresenter instances for Dagger and keeps one Provider for each dependency. get()
 * first constructs the presenter from the model and view providers through newInstance. It then
 * fills the presenter's eight remaining fields by passing each provider's value to the matching
 * static setter in ShowWebPresenter_MembersInjector. Both classes therefore list the same injected
 * fields, so adding or removing one on the presenter means changing both. create() and the
 * constructor take the same ten providers in the same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.ShareModel2;
import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public final class ShowWebPresenter_Factory implements Factory<ShowWebPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; every other dependency is
   * written into the presenter after it exists.
   */
  private final Provider<ShareModel2> modelProvider;

  private final Provider<PermissionView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ShowWebPresenter_Factory(Provider<ShareModel2> modelProvider,
      Provider<PermissionView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.wxApiProvider = wxApiProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ShowWebPresenter get() {
    // Each get() call builds a new presenter and asks every provider exactly once; whether two
    // presenters share a value depends on how each provider is scoped.
    ShowWebPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after the constructor returns, so these eight fields are still
    // null while the presenter's constructor runs and it cannot use them.
    ShowWebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShowWebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShowWebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShowWebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ShowWebPresenter_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    ShowWebPresenter_MembersInjector.injectWxApi(instance, wxApiProvider.get());
    ShowWebPresenter_MembersInjector.injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    ShowWebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the identical order.
   */
  public static ShowWebPresenter_Factory create(Provider<ShareModel2> modelProvider,
      Provider<PermissionView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<Gson> mGsonProvider) {
    return new ShowWebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOkHttpClientProvider, wxApiProvider, mLoadingDialogProvider, mGsonProvider);
  }

  /**
   * Creates a presenter with only the model and view set; a caller using this directly must inject
   * the other eight fields itself or they stay null.
   */
  public static ShowWebPresenter newInstance(ShareModel2 model,
      PermissionView rootView) {
    return new ShowWebPresenter(model, rootView);
  }
}
