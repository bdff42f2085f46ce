/*
 * Supplies StoryYearPresenter instances. Each get call constructs one from the YearStoryModel and
 * YearStoryView providers, then assigns the error handler, application, image loader and app
 * manager to its package-private fields. Because every provider is asked again on each call, two
 * get calls return two separate presenters.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.YearStoryModel;
import cn.com.miratix.ruyibao.contract.YearStoryView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StoryYearPresenter from its model and view, then sets the four framework fields.
 */
public final class StoryYearPresenter_Factory implements Factory<StoryYearPresenter> {
  /**
   * Together with rootViewProvider, this supplies the constructor; the other four providers supply
   * fields.
   */
  private final Provider<YearStoryModel> modelProvider;

  private final Provider<YearStoryView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoryYearPresenter_Factory(Provider<YearStoryModel> modelProvider, Provider<YearStoryView> rootViewProvider,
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
  public StoryYearPresenter get() {
    // The model and view can only be passed in through the constructor, so it runs first. The four
    // framework fields are written afterwards and are null during construction.
    StoryYearPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Static creation point; it stores the providers and queries none of them.
   */
  public static StoryYearPresenter_Factory create(Provider<YearStoryModel> modelProvider, Provider<YearStoryView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new StoryYearPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose framework fields are unset, leaving injection to the caller.
   */
  public static StoryYearPresenter newInstance(YearStoryModel model, YearStoryView rootView) {
    return new StoryYearPresenter(model, rootView);
  }
}
