/*
 * Supplies MyTeamsPresenter instances to Dagger. The model and view providers feed the
 * constructor, and the other four providers are read right after to fill the presenter's
 * package-visible fields directly. No presenter is cached, so each get call constructs a new one.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.TeamQueryModel;
import cn.com.miratix.ruyibao.contract.MyTeamView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyTeamsPresenter from its model and view, then sets the four framework fields.
 */
public final class MyTeamsPresenter_Factory implements Factory<MyTeamsPresenter> {
  /**
   * Feeds the first constructor argument in get; the view provider feeds the second.
   */
  private final Provider<TeamQueryModel> modelProvider;

  private final Provider<MyTeamView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public MyTeamsPresenter_Factory(Provider<TeamQueryModel> modelProvider, Provider<MyTeamView> rootViewProvider,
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
  public MyTeamsPresenter get() {
    // The constructor call comes first because the field writes below need an existing instance.
    // The model provider is read before the view provider.
    MyTeamsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once per get, in the order error handler, application, image loader,
    // app manager.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Pure forwarding to the constructor, with the providers in the same order.
   */
  public static MyTeamsPresenter_Factory create(Provider<TeamQueryModel> modelProvider, Provider<MyTeamView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyTeamsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view only; the four framework fields are left for get to
   * assign.
   */
  public static MyTeamsPresenter newInstance(TeamQueryModel model, MyTeamView rootView) {
    return new MyTeamsPresenter(model, rootView);
  }
}
