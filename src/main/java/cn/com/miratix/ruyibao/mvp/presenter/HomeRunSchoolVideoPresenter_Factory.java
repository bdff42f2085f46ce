/*
 * Supplies HomeRunSchoolVideoPresenter instances through the Dagger Factory interface. The six
 * providers are stored once, and each get() builds a new presenter in two steps. First it
 * constructs the presenter from the model and view providers. Then it writes the error handler,
 * Application, ImageLoader and AppManager straight into the presenter's fields. create() is a
 * static shortcut for the constructor, and newInstance() returns a presenter with only the first
 * step done.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.QuestionModel2;
import cn.com.miratix.ruyibao.contract.QuestionListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomeRunSchoolVideoPresenter from its model and view, then sets the four framework fields.
 */
public final class HomeRunSchoolVideoPresenter_Factory implements Factory<HomeRunSchoolVideoPresenter> {
  /**
   * The model and view providers feed the presenter constructor; the remaining four feed fields
   * that are assigned after construction.
   */
  private final Provider<QuestionModel2> modelProvider;

  private final Provider<QuestionListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory resolves no
   * dependency.
   */
  public HomeRunSchoolVideoPresenter_Factory(Provider<QuestionModel2> modelProvider, Provider<QuestionListView> rootViewProvider,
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
  public HomeRunSchoolVideoPresenter get() {
    // Every provider is queried again on each call, so two get() calls yield two separate
    // presenters; the model is requested before the view.
    HomeRunSchoolVideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are written directly, which works only while this class stays in the presenter's
    // package; no provider result is checked for null.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static HomeRunSchoolVideoPresenter_Factory create(Provider<QuestionModel2> modelProvider, Provider<QuestionListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new HomeRunSchoolVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has its four framework fields unset until a caller assigns them.
   */
  public static HomeRunSchoolVideoPresenter newInstance(QuestionModel2 model, QuestionListView rootView) {
    return new HomeRunSchoolVideoPresenter(model, rootView);
  }
}
