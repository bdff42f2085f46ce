/*
 * Dagger factory that creates a CashDepositPresenter in two steps: newInstance passes the model
 * and view to the constructor, then get assigns the error handler, application, image loader and
 * app manager directly to the presenter's package-private fields. Every get call asks each
 * provider again, so it returns a new presenter each time.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CashDepositModel2;
import cn.com.miratix.ruyibao.contract.CashDepositView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CashDepositPresenter from its model and view, then sets the four framework fields.
 */
public final class CashDepositPresenter_Factory implements Factory<CashDepositPresenter> {
  /**
   * One provider per constructor argument and per injected field, held until get is called.
   */
  private final Provider<CashDepositModel2> modelProvider;

  private final Provider<CashDepositView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CashDepositPresenter_Factory(Provider<CashDepositModel2> modelProvider, Provider<CashDepositView> rootViewProvider,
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
  public CashDepositPresenter get() {
    // The fields are set only after the constructor has run, so the presenter must not use them
    // while it is being built.
    CashDepositPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it only stores the providers and creates
   * nothing yet.
   */
  public static CashDepositPresenter_Factory create(Provider<CashDepositModel2> modelProvider, Provider<CashDepositView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CashDepositPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor call without the field injection; a presenter made here alone keeps the four
   * fields null.
   */
  public static CashDepositPresenter newInstance(CashDepositModel2 model, CashDepositView rootView) {
    return new CashDepositPresenter(model, rootView);
  }
}
