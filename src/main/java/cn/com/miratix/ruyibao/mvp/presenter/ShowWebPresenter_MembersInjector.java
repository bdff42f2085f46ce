/*
 * Writes the eight dependencies of an existing ShowWebPresenter that its constructor does not
 * take. An instance built from Providers resolves all of them in injectMembers. Each static inject
 * method writes one field and is also called directly by ShowWebPresenter_Factory right after
 * construction. Because these setters assign the presenter's fields directly from this package,
 * those fields cannot be private.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public final class ShowWebPresenter_MembersInjector implements MembersInjector<ShowWebPresenter> {
  /**
   * Held unresolved; get() is called only inside injectMembers, once for each presenter passed in.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<IWXAPI> wxApiProvider;

  private final Provider<LoadingDialog> mLoadingDialogProvider;

  private final Provider<Gson> mGsonProvider;

  public ShowWebPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<Gson> mGsonProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.wxApiProvider = wxApiProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Static wrapper around the constructor, returned as the Dagger MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<ShowWebPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<IWXAPI> wxApiProvider,
      Provider<LoadingDialog> mLoadingDialogProvider,
      Provider<Gson> mGsonProvider) {
    return new ShowWebPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOkHttpClientProvider, wxApiProvider, mLoadingDialogProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ShowWebPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectWxApi(instance, wxApiProvider.get());
    injectMLoadingDialog(instance, mLoadingDialogProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument is stored as it is.
   */
  public static void injectMErrorHandler(ShowWebPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ShowWebPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ShowWebPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ShowWebPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMOkHttpClient(ShowWebPresenter instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  /**
   * The IWXAPI value reaches the presenter only through this write, which the factory also calls
   * after construction.
   */
  public static void injectWxApi(ShowWebPresenter instance, IWXAPI wxApi) {
    instance.wxApi = wxApi;
  }

  public static void injectMLoadingDialog(ShowWebPresenter instance,
      LoadingDialog mLoadingDialog) {
    instance.mLoadingDialog = mLoadingDialog;
  }

  /**
   * Last setter in both injectMembers and the factory's get(), and like the others it simply
   * replaces any earlier value.
   */
  public static void injectMGson(ShowWebPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
