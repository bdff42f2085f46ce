package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.MessageModel;
import cn.com.miratix.ruyibao.contract.SimpleView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a StandInsideMsgPresenter from the model and view, then injects its four fields. Unlike
 * the shop presenter's factory, it supplies no Gson.
 */
public final class StandInsideMsgPresenter_Factory implements b_2<StandInsideMsgPresenter> {
  private final a_2<MessageModel> modelProvider;

  private final a_2<SimpleView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public StandInsideMsgPresenter_Factory(
      a_2<MessageModel> modelProvider,
      a_2<SimpleView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public StandInsideMsgPresenter get() {
    // The injected fields are not set until after the constructor, so the constructor must not
    // read them.
    StandInsideMsgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StandInsideMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StandInsideMsgPresenter_Factory create(
      a_2<MessageModel> modelProvider,
      a_2<SimpleView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider) {
    return new StandInsideMsgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static StandInsideMsgPresenter newInstance(MessageModel model, SimpleView rootView) {
    return new StandInsideMsgPresenter(model, rootView);
  }
}
