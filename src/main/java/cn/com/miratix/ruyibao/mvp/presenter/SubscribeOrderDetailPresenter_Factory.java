/*
 * Supplies SubscribeOrderDetailPresenter instances. On each get call it constructs a presenter
 * from the model and view providers, then assigns the error handler, application, image loader and
 * app manager to the presenter's package-private fields. The providers are held from construction
 * and asked again on every call, so each presenter is new.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SubscribeModel;
import cn.com.miratix.ruyibao.contract.SubscribeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SubscribeOrderDetailPresenter from its model and view, then sets the four framework fields.
 */
public final class SubscribeOrderDetailPresenter_Factory implements Factory<SubscribeOrderDetailPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the next four providers feed the fields
   * set after construction.
   */
  private final Provider<SubscribeModel> modelProvider;

  private final Provider<SubscribeView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubscribeOrderDetailPresenter_Factory(Provider<SubscribeModel> modelProvider, Provider<SubscribeView> rootViewProvider,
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
  public SubscribeOrderDetailPresenter get() {
    // Building comes first because the model and view can be supplied only through the
    // constructor. The four field assignments follow, so the constructor cannot use those values.
    SubscribeOrderDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public static SubscribeOrderDetailPresenter_Factory create(Provider<SubscribeModel> modelProvider, Provider<SubscribeView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SubscribeOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without injecting anything, so mErrorHandler and the other framework fields
   * stay null until set.
   */
  public static SubscribeOrderDetailPresenter newInstance(SubscribeModel model, SubscribeView rootView) {
    return new SubscribeOrderDetailPresenter(model, rootView);
  }
}
