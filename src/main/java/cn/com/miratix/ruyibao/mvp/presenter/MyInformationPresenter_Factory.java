/*
 * Supplies MyInformationPresenter instances to Dagger by building each one from a MemberModel2 and
 * a MemberView2. After construction it fills in the presenter's RxErrorHandler, Application,
 * ImageLoader and AppManager fields. Those fields are assigned directly, so they must keep package
 * access and this class must stay in the presenter's package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MemberModel2;
import cn.com.miratix.ruyibao.contract.MemberView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MyInformationPresenter from its model and view, then sets the four framework fields.
 */
public final class MyInformationPresenter_Factory implements Factory<MyInformationPresenter> {
  /**
   * Each provider is stored untouched. It is first asked for a value inside get(), once per
   * presenter built.
   */
  private final Provider<MemberModel2> modelProvider;

  private final Provider<MemberView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyInformationPresenter_Factory(Provider<MemberModel2> modelProvider, Provider<MemberView2> rootViewProvider,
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
  public MyInformationPresenter get() {
    // The constructor receives only model and view. The four framework fields are null until the
    // lines below run, so the constructor cannot use them.
    MyInformationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    // No caching happens here: every get() returns a new presenter wired with whatever the
    // providers hand out at that moment.
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static MyInformationPresenter_Factory create(Provider<MemberModel2> modelProvider, Provider<MemberView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // Static equivalent of the constructor with the argument order unchanged.
    return new MyInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MyInformationPresenter newInstance(MemberModel2 model, MemberView2 rootView) {
    // Builds a presenter without the framework fields. Anyone calling this directly must assign
    // them, or the presenter's subscribers get a null error handler.
    return new MyInformationPresenter(model, rootView);
  }
}
