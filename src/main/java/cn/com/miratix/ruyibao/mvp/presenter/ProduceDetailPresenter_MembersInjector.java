/*
 * Fills the six injectable fields of a ProduceDetailPresenter that already exists. An instance of
 * this class keeps six providers, and injectMembers takes one value from each and hands it to the
 * matching static setter. ProduceDetailPresenter_Factory calls the same static setters directly,
 * so both paths write the same fields in the same order. Nothing here constructs the presenter or
 * touches its model or view.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProduceDetailPresenter_MembersInjector implements MembersInjector<ProduceDetailPresenter> {
  /**
   * Keeps providers rather than values, so each injectMembers call fetches its values at call
   * time. Whether repeated calls yield the same objects depends on each provider, not on this
   * class.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;
  private final Provider<CommonDialog> mWebDialogProvider;
  private final Provider<CustomDialog> mCustomDialogProvider;

  /**
   * Only stores the six providers; none of them is called until injectMembers runs.
   */
  public ProduceDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommonDialog> mWebDialogProvider,
      Provider<CustomDialog> mCustomDialogProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mWebDialogProvider = mWebDialogProvider;
    this.mCustomDialogProvider = mCustomDialogProvider;
  }

  /**
   * Does the same as the constructor. The argument order matches the field order, and all six
   * types differ, so a swapped pair fails to compile.
   */
  public static MembersInjector<ProduceDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CommonDialog> mWebDialogProvider,
      Provider<CustomDialog> mCustomDialogProvider) {
    return new ProduceDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mWebDialogProvider,
        mCustomDialogProvider);
  }

  /**
   * Assigns all six fields in sequence. Calling it again fetches from every provider again and
   * overwrites the earlier values. A null instance causes a NullPointerException at the first
   * assignment, after the first provider has already been called.
   */
  @Override
  public void injectMembers(ProduceDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMWebDialog(instance, mWebDialogProvider.get());
    injectMCustomDialog(instance, mCustomDialogProvider.get());
  }

  /**
   * Each static setter writes straight to a presenter field, so those fields must be visible
   * within this package. There is no null check, so passing null simply leaves the field null.
   */
  public static void injectMErrorHandler(
      ProduceDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProduceDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ProduceDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ProduceDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Stores the CommonDialog under the mWebDialog field. The CustomDialog goes into a separate
   * field through the next setter.
   */
  public static void injectMWebDialog(ProduceDetailPresenter instance, CommonDialog mWebDialog) {
    instance.mWebDialog = mWebDialog;
  }

  public static void injectMCustomDialog(ProduceDetailPresenter instance, CustomDialog mCustomDialog) {
    instance.mCustomDialog = mCustomDialog;
  }
}
