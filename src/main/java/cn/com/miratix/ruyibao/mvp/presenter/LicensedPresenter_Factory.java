/*
 * Supplies LicensedPresenter objects from six providers: a licence model, a licence view and four
 * framework objects. get constructs the presenter from the first two, then writes the other four
 * into its package-private fields. create is a static shortcut for the constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MemberLicenseModel;
import cn.com.miratix.ruyibao.contract.MemberLicenseView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LicensedPresenter from its model and view, then sets the four framework fields.
 */
public final class LicensedPresenter_Factory implements Factory<LicensedPresenter> {
  /**
   * Each provider is kept for the factory's lifetime and asked again on every get call, so whether
   * presenters share a model depends only on that provider.
   */
  private final Provider<MemberLicenseModel> modelProvider;

  private final Provider<MemberLicenseView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LicensedPresenter_Factory(Provider<MemberLicenseModel> modelProvider, Provider<MemberLicenseView> rootViewProvider,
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
  public LicensedPresenter get() {
    // The constructor must run before the field writes below, since they need the instance. Until
    // the next line runs, the error handler is still null, and getLicensedInfo would pass that
    // null to its subscriber.
    LicensedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // The presenter is returned with every field assigned, but nothing checks the provided values
    // for null.
    return instance;
  }

  public static LicensedPresenter_Factory create(Provider<MemberLicenseModel> modelProvider, Provider<MemberLicenseView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LicensedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This skips field injection, so a caller using it alone must set the four fields before
   * getLicensedInfo runs.
   */
  public static LicensedPresenter newInstance(MemberLicenseModel model, MemberLicenseView rootView) {
    return new LicensedPresenter(model, rootView);
  }
}
