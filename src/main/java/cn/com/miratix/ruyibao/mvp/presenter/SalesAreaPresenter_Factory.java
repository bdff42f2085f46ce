/*
 * Dagger factory for SalesAreaPresenter. get() constructs the presenter from the model and view
 * providers, then sets its five field dependencies, including Gson, through the static methods of
 * SalesAreaPresenter_MembersInjector, so it is fully wired before it is returned. Each get() call
 * asks every provider again and returns a new presenter. create() builds the factory, and
 * newInstance() builds a presenter with none of the fields injected.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SimpleModel;
import cn.com.miratix.ruyibao.contract.EmptyView;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesAreaPresenter_Factory implements Factory<SalesAreaPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining five feed field injection.
   */
  private final Provider<SimpleModel> modelProvider;

  private final Provider<EmptyView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public SalesAreaPresenter_Factory(Provider<SimpleModel> modelProvider,
      Provider<EmptyView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public SalesAreaPresenter get() {
    // The object must exist before fields can be assigned, so construction comes first, then error
    // handler, application, image loader, app manager and Gson in that order.
    SalesAreaPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SalesAreaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalesAreaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalesAreaPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalesAreaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Gson is injected last; sortSalesArea reads it through getAllAreas, so a presenter built
    // without this step cannot parse the area maps.
    SalesAreaPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static SalesAreaPresenter_Factory create(Provider<SimpleModel> modelProvider,
      Provider<EmptyView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<Gson> mGsonProvider) {
    return new SalesAreaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mGsonProvider);
  }

  /**
   * Only model and view are set; every injected field, mGson included, stays null until the
   * injector helpers run.
   */
  public static SalesAreaPresenter newInstance(SimpleModel model, EmptyView rootView) {
    return new SalesAreaPresenter(model, rootView);
  }
}
