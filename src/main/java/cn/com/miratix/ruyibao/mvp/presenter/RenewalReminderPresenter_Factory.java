/*
 * Dagger factory for RenewalReminderPresenter. get() builds the presenter from the model and view
 * providers, then fills its four field dependencies through the static methods of
 * RenewalReminderPresenter_MembersInjector, so a presenter from get() is fully wired before it is
 * returned. Each get() call asks every provider again and returns a new presenter. create() builds
 * the factory itself, and newInstance() does bare construction with no field injection.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.RenewalOrderModel;
import cn.com.miratix.ruyibao.contract.RenewalOrderView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenewalReminderPresenter_Factory implements Factory<RenewalReminderPresenter> {
  /**
   * The first two providers feed the constructor; the other four feed field injection after
   * construction.
   */
  private final Provider<RenewalOrderModel> modelProvider;

  private final Provider<RenewalOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewalReminderPresenter_Factory(Provider<RenewalOrderModel> modelProvider,
      Provider<RenewalOrderView> rootViewProvider,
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
  public RenewalReminderPresenter get() {
    // Constructor arguments come first; the fields are set only once the object exists, in the
    // order error handler, application, image loader, app manager.
    RenewalReminderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    RenewalReminderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenewalReminderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenewalReminderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RenewalReminderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RenewalReminderPresenter_Factory create(Provider<RenewalOrderModel> modelProvider,
      Provider<RenewalOrderView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RenewalReminderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Passes only model and view; the four injected fields stay null until the injector methods run,
   * as get() does.
   */
  public static RenewalReminderPresenter newInstance(RenewalOrderModel model,
      RenewalOrderView rootView) {
    return new RenewalReminderPresenter(model, rootView);
  }
}
