/*
 * Gives Dagger a way to build MyResultPresenter. The TeamModel and TeamResultView go through the
 * constructor. The RxErrorHandler, Application, ImageLoader and AppManager are written onto its
 * package-private fields right after. Because of those direct writes, the factory and presenter
 * must stay in the same package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.TeamModel;
import cn.com.miratix.ruyibao.contract.TeamResultView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyResultPresenter from its model and view, then sets the four framework fields.
 */
public final class MyResultPresenter_Factory implements Factory<MyResultPresenter> {
  /**
   * Stored without being called. Each provider is asked for a value once per get().
   */
  private final Provider<TeamModel> modelProvider;

  private final Provider<TeamResultView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyResultPresenter_Factory(Provider<TeamModel> modelProvider, Provider<TeamResultView> rootViewProvider,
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
  public MyResultPresenter get() {
    // The constructor sees only model and view. The error handler and the other three fields are
    // set afterwards, so they are unavailable during construction.
    MyResultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // Every call returns a new presenter. Sharing of the injected objects is decided by the
    // providers, not here.
    return instance;
  }

  public static MyResultPresenter_Factory create(Provider<TeamModel> modelProvider, Provider<TeamResultView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static form of the constructor, same arguments and order.
    return new MyResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyResultPresenter newInstance(TeamModel model, TeamResultView rootView) {
    // Leaves the four framework fields unassigned. get() fills them in, and a direct caller has to
    // do the same.
    return new MyResultPresenter(model, rootView);
  }
}
