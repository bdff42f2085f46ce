/*
 * Dagger factory producing a new SearchCustomerPresenter on each get() call. The model and view
 * providers feed the constructor. The other four providers are resolved afterwards and written
 * into fields via SearchCustomerPresenter_MembersInjector's static helpers. Each get() resolves
 * every provider again, so sharing between instances depends on how the providers are scoped.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CustomerModel;
import cn.com.miratix.ruyibao.contract.CustomerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Immutable holder of six providers, reusable for any number of get() calls.
 */
public final class SearchCustomerPresenter_Factory implements Factory<SearchCustomerPresenter> {
  private final Provider<CustomerModel> modelProvider;

  private final Provider<CustomerView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SearchCustomerPresenter_Factory(Provider<CustomerModel> modelProvider,
      Provider<CustomerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SearchCustomerPresenter get() {
    // The instance must exist before its fields can be written, so the constructor call comes
    // first. The four field writes that follow are independent of each other.
    SearchCustomerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchCustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchCustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchCustomerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchCustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same six providers.
   */
  public static SearchCustomerPresenter_Factory create(Provider<CustomerModel> modelProvider,
      Provider<CustomerView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchCustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection. Callers using this alone get a presenter
   * whose injected fields are null.
   */
  public static SearchCustomerPresenter newInstance(CustomerModel model, CustomerView rootView) {
    return new SearchCustomerPresenter(model, rootView);
  }
}
