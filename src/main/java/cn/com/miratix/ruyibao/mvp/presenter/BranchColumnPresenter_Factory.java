package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.BranchModel;
import cn.com.miratix.ruyibao.contract.BranchView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter from its constructor arguments, then fills the four field-injected members
 * before returning it.
 */
public final class BranchColumnPresenter_Factory
    implements b_2<BranchColumnPresenter> {
  private final a_2<BranchModel> modelProvider;

  private final a_2<BranchView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public BranchColumnPresenter_Factory(
      a_2<BranchModel> modelProvider,
      a_2<BranchView> rootViewProvider,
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
  public BranchColumnPresenter get() {
    BranchColumnPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set after construction, so the constructor must not depend on them being set.
    BranchColumnPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BranchColumnPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BranchColumnPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    BranchColumnPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static BranchColumnPresenter_Factory create(
      a_2<BranchModel> modelProvider,
      a_2<BranchView> rootViewProvider,
      a_2<RxErrorHandler> mErrorHandlerProvider,
      a_2<Application> mApplicationProvider,
      a_2<c_2> mImageLoaderProvider,
      a_2<g> mAppManagerProvider) {
    return new BranchColumnPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs without field injection; mErrorHandler stays null until it is set, and every
   * subscriber is built with it.
   */
  public static BranchColumnPresenter newInstance(BranchModel model, BranchView rootView) {
    return new BranchColumnPresenter(model, rootView);
  }
}
