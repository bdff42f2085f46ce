package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.SendMsgModel;
import cn.com.miratix.ruyibao.contract.SendMsgView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SendObjPresenter: the model and view go to the constructor, then four fields are set.
 */
public final class SendObjPresenter_Factory implements b_2<SendObjPresenter> {
  private final a_2<SendMsgModel> modelProvider;

  private final a_2<SendMsgView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public SendObjPresenter_Factory(
          a_2<SendMsgModel> modelProvider,
          a_2<SendMsgView> rootViewProvider,
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    // Providers are stored unchanged and only asked for values inside get().
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SendObjPresenter get() {
    // The presenter's fields are null here until the four injections run.
    SendObjPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
    SendObjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendObjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendObjPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendObjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor so each provider reaches its own field.
   */
  public static SendObjPresenter_Factory create(
          a_2<SendMsgModel> modelProvider,
          a_2<SendMsgView> rootViewProvider,
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    return new SendObjPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Skips injection; getSendObj needs mErrorHandler set before use.
   */
  public static SendObjPresenter newInstance(SendMsgModel model, SendMsgView rootView) {
    return new SendObjPresenter(model, rootView);
  }
}
