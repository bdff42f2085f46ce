/*
 * Supplies NoLifePresenter instances to Dagger from six stored providers. get constructs the
 * presenter from the model and view, then sets the remaining four values through
 * NoLifePresenter_MembersInjector's static methods instead of writing the fields directly. Each
 * get reads every provider once and returns a new presenter. create forwards to the constructor in
 * the same parameter order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.NoLifeInsuranceModel;
import cn.com.miratix.ruyibao.contract.NoLifeView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a NoLifePresenter from its model and view, then sets the four framework fields.
 */
public final class NoLifePresenter_Factory implements Factory<NoLifePresenter> {
  /**
   * Passed to the constructor together with the view provider; the other four go to the injector
   * calls.
   */
  private final Provider<NoLifeInsuranceModel> modelProvider;

  private final Provider<NoLifeView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; none is called until get.
   */
  public NoLifePresenter_Factory(Provider<NoLifeInsuranceModel> modelProvider, Provider<NoLifeView> rootViewProvider,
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
  public NoLifePresenter get() {
    // The presenter must exist before the injector calls below, which take it as their first
    // argument.
    NoLifePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Called in the order error handler, application, image loader, app manager, matching the
    // other factories here, so providers are read in the same sequence.
    NoLifePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoLifePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoLifePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoLifePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter is not stored, so the factory keeps no reference to it.
    return instance;
  }

  /**
   * Plain forwarding; swapping arguments would bind providers to the wrong constructor parameters.
   */
  public static NoLifePresenter_Factory create(Provider<NoLifeInsuranceModel> modelProvider, Provider<NoLifeView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new NoLifePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone; the four framework fields are filled only by get.
   */
  public static NoLifePresenter newInstance(NoLifeInsuranceModel model, NoLifeView rootView) {
    return new NoLifePresenter(model, rootView);
  }
}
