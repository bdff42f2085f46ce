package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.BasicModel;
import cn.com.miratix.ruyibao.contract.BasicView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from its constructor arguments, then fills the four field-injected members
 * before returning it.
 */
public final class BirthDayHintPresenter_Factory
    implements b_2<BirthDayHintPresenter> {
  private final a_2<BasicModel> modelProvider;

  private final a_2<BasicView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public BirthDayHintPresenter_Factory(
      a_2<BasicModel> modelProvider,
      a_2<BasicView> rootViewProvider,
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

  /**
   * Each call asks every provider again and returns a new presenter; nothing is cached here.
   */
  @Override
  public BirthDayHintPresenter get() {
    BirthDayHintPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are written only after construction, so they are still null while the constructor
    // runs and must not be used there.
    BirthDayHintPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BirthDayHintPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static BirthDayHintPresenter_Factory create(
      a_2<BasicModel> modelProvider,
      a_2<BasicView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider) {
    return new BirthDayHintPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection; a caller must set the four fields itself, or
   * getFutureBirthdayData reads a null mApplication.
   */
  public static BirthDayHintPresenter newInstance(BasicModel model, BasicView rootView) {
    return new BirthDayHintPresenter(model, rootView);
  }
}
