/*
 * Builds CooperationCompanyPresenter instances. get reads the model and view providers and
 * constructs the presenter through newInstance. It then reads the four remaining providers and
 * writes their values straight into the presenter's package-private fields. The factory keeps only
 * the six providers and makes a new presenter on every get call. create and the public constructor
 * take the same six providers in the same order.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.CooperModel;
import cn.com.miratix.ruyibao.contract.CooperView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CooperationCompanyPresenter from its model and view, then sets the four framework fields.
 */
public final class CooperationCompanyPresenter_Factory implements Factory<CooperationCompanyPresenter> {
  /**
   * The provider fields are final and set once in the constructor. The first two feed the
   * constructor; the other four feed fields.
   */
  private final Provider<CooperModel> modelProvider;

  private final Provider<CooperView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CooperationCompanyPresenter_Factory(Provider<CooperModel> modelProvider, Provider<CooperView> rootViewProvider,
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
  public CooperationCompanyPresenter get() {
    // The constructor runs before any field is set, so the presenter's constructor cannot rely on
    // mErrorHandler or the other three fields.
    CooperationCompanyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field is written directly, without a members injector. This works because the factory
    // shares the presenter's package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static CooperationCompanyPresenter_Factory create(Provider<CooperModel> modelProvider, Provider<CooperView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CooperationCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four framework fields stay null here; only get fills them.
   */
  public static CooperationCompanyPresenter newInstance(CooperModel model, CooperView rootView) {
    return new CooperationCompanyPresenter(model, rootView);
  }
}
