/*
 * Builds a ready MainPresenter for Dagger. The factory holds one Provider per dependency,
 * constructs the presenter from the model and the view, then assigns six further fields through
 * MainPresenter_MembersInjector's static setters before returning it. The constructor and create
 * only store providers, and nothing is fetched from them until get runs. Each get call asks every
 * provider once. newInstance performs only the constructor step, so a caller that uses it alone
 * gets a presenter without the six injector-set fields assigned.
 */
package cn.com.miratix.ruyibao.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import cn.com.miratix.ruyibao.contract.MemberModel;
import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * Both constructor arguments and field values come from Providers rather than direct objects, so
 * their resolution is deferred to get and repeated on each call.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MemberModel> modelProvider;

  private final Provider<MemberView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<VersionDialog> mVersionDialogProvider;

  public MainPresenter_Factory(
      Provider<MemberModel> modelProvider,
      Provider<MemberView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<VersionDialog> mVersionDialogProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mVersionDialogProvider = mVersionDialogProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same eight providers in the
   * same order, and swapping two providers of one type would compile but inject the wrong value.
   */
  public static MainPresenter_Factory create(
      Provider<MemberModel> modelProvider,
      Provider<MemberView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<VersionDialog> mVersionDialogProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mOkHttpClientProvider, mVersionDialogProvider);
  }

  /**
   * Shared with get so that construction has one path; the model and the view are the only
   * constructor arguments, and everything else is set as fields afterwards.
   */
  public static MainPresenter newInstance(MemberModel model, MemberView rootView) {
    return new MainPresenter(model, rootView);
  }

  @Override
  public MainPresenter get() {
    // The presenter must exist before its fields can be written, so the constructor step comes
    // first. The six injector calls then set the fields before get returns, so presenter code that
    // reads them, such as an error handler passed to a subscriber, sees a value once construction
    // through this factory finishes.
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    MainPresenter_MembersInjector.injectMVersionDialog(instance, mVersionDialogProvider.get());
    return instance;
  }
}
