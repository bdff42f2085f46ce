/*
 * Supplies SendObjPresenter instances to the dependency graph. get() constructs the presenter from
 * the model and view providers, then hands the error handler, application, image loader and app
 * manager to the matching static inject methods of SendObjPresenter_MembersInjector. create just
 * wraps the six providers, and newInstance runs only the constructor.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.SendMsgModel;
import cn.com.miratix.ruyibao.contract.SendMsgView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendObjPresenter_Factory implements Factory<SendObjPresenter> {
  /**
   * Only model and view feed the constructor; the other four providers serve the inject calls.
   */
  private final Provider<SendMsgModel> modelProvider;

  private final Provider<SendMsgView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers unread; nothing is built until get().
   */
  public SendObjPresenter_Factory(
          Provider<SendMsgModel> modelProvider,
          Provider<SendMsgView> rootViewProvider,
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
  public SendObjPresenter get() {
    // Construction precedes injection, so the presenter's constructor runs before any of the four
    // values is handed over.
    SendObjPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
    // Each get() queries every provider again, so whether presenters share these objects depends
    // on the providers' scopes. getSendObj passes mErrorHandler to its subscriber, so it must be
    // in place before that call.
    SendObjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendObjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendObjPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendObjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SendObjPresenter_Factory create(
          Provider<SendMsgModel> modelProvider,
          Provider<SendMsgView> rootViewProvider,
          Provider<RxErrorHandler> mErrorHandlerProvider,
          Provider<Application> mApplicationProvider,
          Provider<ImageLoader> mImageLoaderProvider,
          Provider<AppManager> mAppManagerProvider) {
    return new SendObjPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Bare constructor call; the four injected values are not supplied here.
   */
  public static SendObjPresenter newInstance(SendMsgModel model, SendMsgView rootView) {
    return new SendObjPresenter(model, rootView);
  }
}
