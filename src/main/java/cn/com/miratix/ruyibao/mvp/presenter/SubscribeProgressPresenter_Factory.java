/*
 * Creates a SubscribeProgressPresenter on each get call. The model and view go to the constructor
 * through newInstance, then the error handler, Application, ImageLoader and AppManager are written
 * straight into the presenter's package-private fields. Every call takes a fresh value from each
 * of the six providers, and this class keeps no presenter of its own, so two get calls give two
 * presenters. create is a static form of the constructor with the same argument order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SubscribeListModel;
import cn.com.miratix.ruyibao.contract.SubscribeListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SubscribeProgressPresenter from its model and view, then sets the four framework fields.
 */
public final class SubscribeProgressPresenter_Factory implements Factory<SubscribeProgressPresenter> {
  private final Provider<SubscribeListModel> modelProvider;

  private final Provider<SubscribeListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubscribeProgressPresenter_Factory(Provider<SubscribeListModel> modelProvider, Provider<SubscribeListView> rootViewProvider,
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
  public SubscribeProgressPresenter get() {
    // The fields are assigned after construction because the constructor takes only the model and
    // view. Until the next four lines run, the presenter's handler and other fields are null.
    SubscribeProgressPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static SubscribeProgressPresenter_Factory create(Provider<SubscribeListModel> modelProvider, Provider<SubscribeListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SubscribeProgressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter built here has only its model and view, and its four framework fields stay null,
   * since they have no initializers.
   */
  public static SubscribeProgressPresenter newInstance(SubscribeListModel model, SubscribeListView rootView) {
    return new SubscribeProgressPresenter(model, rootView);
  }
}
