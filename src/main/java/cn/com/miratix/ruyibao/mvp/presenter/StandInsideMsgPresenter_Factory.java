/*
 * Dagger factory for StandInsideMsgPresenter. get builds the presenter from the model and view
 * providers, then sets its four injected fields through StandInsideMsgPresenter_MembersInjector's
 * static setters. The fields stay null until the constructor has returned, and create only stores
 * providers without resolving any.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MessageModel;
import cn.com.miratix.ruyibao.contract.SimpleView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StandInsideMsgPresenter_Factory implements Factory<StandInsideMsgPresenter> {
  /**
   * Model and view are for the constructor; the remaining four providers serve only field
   * injection.
   */
  private final Provider<MessageModel> modelProvider;

  private final Provider<SimpleView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StandInsideMsgPresenter_Factory(
      Provider<MessageModel> modelProvider,
      Provider<SimpleView> rootViewProvider,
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

  /**
   * Every call yields a new presenter and asks each provider again.
   */
  @Override
  public StandInsideMsgPresenter get() {
    StandInsideMsgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is set before the presenter is returned, so sendMsg already has it on
    // first use.
    StandInsideMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StandInsideMsgPresenter_Factory create(
      Provider<MessageModel> modelProvider,
      Provider<SimpleView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the six providers; no dependency is fetched here.
    return new StandInsideMsgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four fields remain null.
   */
  public static StandInsideMsgPresenter newInstance(MessageModel model, SimpleView rootView) {
    return new StandInsideMsgPresenter(model, rootView);
  }
}
