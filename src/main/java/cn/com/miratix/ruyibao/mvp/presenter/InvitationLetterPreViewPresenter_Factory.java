/*
 * Supplies InvitationLetterPreViewPresenter instances to Dagger. Six providers are held. get()
 * first constructs the presenter from the InvitationPreviewModel and InvitationPreviewView
 * providers. It then assigns the RxErrorHandler, Application, ImageLoader and AppManager straight
 * into the presenter's package-private fields. Those assignments must complete before
 * queryInvitationDetails() runs, because that method hands mErrorHandler to its subscriber.
 * create() mirrors the constructor, and newInstance() stops after construction.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.InvitationPreviewModel;
import cn.com.miratix.ruyibao.contract.InvitationPreviewView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a InvitationLetterPreViewPresenter from its model and view, then sets the four framework fields.
 */
public final class InvitationLetterPreViewPresenter_Factory implements Factory<InvitationLetterPreViewPresenter> {
  /**
   * Only the model and view providers reach the presenter constructor; the other four back
   * post-construction fields.
   */
  private final Provider<InvitationPreviewModel> modelProvider;

  private final Provider<InvitationPreviewView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved before the first
   * get().
   */
  public InvitationLetterPreViewPresenter_Factory(Provider<InvitationPreviewModel> modelProvider, Provider<InvitationPreviewView> rootViewProvider,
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
  public InvitationLetterPreViewPresenter get() {
    // All six providers are read anew on each call, so every get() yields a separate presenter
    // with its own model and view results.
    InvitationLetterPreViewPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Direct writes need this factory to share the presenter's package; nothing here guards
    // against a provider returning null.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }

  public static InvitationLetterPreViewPresenter_Factory create(Provider<InvitationPreviewModel> modelProvider, Provider<InvitationPreviewView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InvitationLetterPreViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The result has no error handler, Application, ImageLoader or AppManager until someone assigns
   * them.
   */
  public static InvitationLetterPreViewPresenter newInstance(InvitationPreviewModel model, InvitationPreviewView rootView) {
    return new InvitationLetterPreViewPresenter(model, rootView);
  }
}
