/*
 * Supplies PlayerAppPresenter instances to Dagger from six providers that are stored once and read
 * only when get is called. Each get call builds the presenter from a model and a view, then writes
 * the error handler, application, image loader and app manager straight into its fields. Because
 * of this, those fields must stay non-private and the presenter must stay in this package.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.QuestionModel;
import cn.com.miratix.ruyibao.contract.QuestionView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PlayerAppPresenter from its model and view, then sets the four framework fields.
 */
public final class PlayerAppPresenter_Factory implements Factory<PlayerAppPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed the field
   * assignments that follow it.
   */
  private final Provider<QuestionModel> modelProvider;

  private final Provider<QuestionView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored as given with no null check, so a missing provider fails only when get
   * calls it.
   */
  public PlayerAppPresenter_Factory(Provider<QuestionModel> modelProvider, Provider<QuestionView> rootViewProvider,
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
  public PlayerAppPresenter get() {
    // The constructor runs before any assignment below, so nothing this factory supplies is
    // available inside the PlayerAppPresenter constructor.
    PlayerAppPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Direct assignment compiles only while these fields are non-private and in this package.
    // Making any of them private breaks this line.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Takes the same argument order as the constructor and calls none of the providers, so creating
   * the factory resolves nothing.
   */
  public static PlayerAppPresenter_Factory create(Provider<QuestionModel> modelProvider, Provider<QuestionView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PlayerAppPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four framework fields this method leaves unset.
   */
  public static PlayerAppPresenter newInstance(QuestionModel model, QuestionView rootView) {
    return new PlayerAppPresenter(model, rootView);
  }
}
