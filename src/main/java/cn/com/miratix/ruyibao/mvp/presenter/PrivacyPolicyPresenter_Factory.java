/*
 * Supplies PrivacyPolicyPresenter instances to Dagger from six providers captured at construction.
 * Each get call constructs the presenter from a model and a view, then assigns the four framework
 * values directly to its fields. This requires those fields to stay non-private and in this
 * package. No provider is read until get runs.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.EmptyModel;
import cn.com.miratix.ruyibao.contract.EmptyView2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrivacyPolicyPresenter from its model and view, then sets the four framework fields.
 */
public final class PrivacyPolicyPresenter_Factory implements Factory<PrivacyPolicyPresenter> {
  /**
   * The model and view providers go to the constructor, and the other four go to the field
   * assignments that follow.
   */
  private final Provider<EmptyModel> modelProvider;

  private final Provider<EmptyView2> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stored without null checks, so a missing provider fails only inside get.
   */
  public PrivacyPolicyPresenter_Factory(Provider<EmptyModel> modelProvider, Provider<EmptyView2> rootViewProvider,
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
  public PrivacyPolicyPresenter get() {
    // Construction comes first, so none of the four framework fields is set while the
    // PrivacyPolicyPresenter constructor runs.
    PrivacyPolicyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This direct write relies on the field being non-private. Making it private breaks
    // compilation here.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  /**
   * Keeps the constructor's argument order and reads no provider.
   */
  public static PrivacyPolicyPresenter_Factory create(Provider<EmptyModel> modelProvider, Provider<EmptyView2> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrivacyPolicyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter whose four framework fields this method leaves unset.
   */
  public static PrivacyPolicyPresenter newInstance(EmptyModel model, EmptyView2 rootView) {
    return new PrivacyPolicyPresenter(model, rootView);
  }
}
