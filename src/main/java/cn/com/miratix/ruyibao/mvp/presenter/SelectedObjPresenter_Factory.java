package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import injection.support.b_2;

import cn.com.miratix.ruyibao.contract.SelectedModel;
import cn.com.miratix.ruyibao.contract.SelectedObjView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a SelectedObjPresenter: the model and view go to the constructor, then four fields are
 * injected.
 */
public final class SelectedObjPresenter_Factory implements b_2<SelectedObjPresenter> {
  private final a_2<SelectedModel> modelProvider;

  private final a_2<SelectedObjView> rootViewProvider;

  private final a_2<RxErrorHandler> mErrorHandlerProvider;

  private final a_2<Application> mApplicationProvider;

  private final a_2<c_2> mImageLoaderProvider;

  private final a_2<g> mAppManagerProvider;

  public SelectedObjPresenter_Factory(
          a_2<SelectedModel> modelProvider,
          a_2<SelectedObjView> rootViewProvider,
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    // Only the providers are kept; values are pulled on every get(), so each call may return
    // different dependencies.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectedObjPresenter get() {
    // The fields are null right after this line and are filled by the calls below before return.
    SelectedObjPresenter instance =
            newInstance(modelProvider.get(), rootViewProvider.get());
    SelectedObjPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectedObjPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectedObjPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectedObjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor, since it maps each provider to one field.
   */
  public static SelectedObjPresenter_Factory create(
          a_2<SelectedModel> modelProvider,
          a_2<SelectedObjView> rootViewProvider,
          a_2<RxErrorHandler> mErrorHandlerProvider,
          a_2<Application> mApplicationProvider,
          a_2<c_2> mImageLoaderProvider,
          a_2<g> mAppManagerProvider) {
    return new SelectedObjPresenter_Factory(
            modelProvider,
            rootViewProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Builds without injection; the error handler stays null unless a caller sets it, and
   * getSelectObjData needs it.
   */
  public static SelectedObjPresenter newInstance(SelectedModel model, SelectedObjView rootView) {
    return new SelectedObjPresenter(model, rootView);
  }
}
